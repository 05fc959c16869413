/*
 * Shows books with cover, title and description, and on a tap reports the cover view together with
 * the book. updateData swaps the whole list and redraws every row. addData appends and notifies
 * only the new range, so paging can extend the list without rebinding earlier rows.
 */
package com.albevex.miao.homepage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.albevex.miao.R
import com.albevex.miao.homepage.bean.BookItemBean
import com.albevex.miao.utils.ImageLoadUtil

class ClassBookAdapter(
    private var bookList: List<BookItemBean>,
    private val onItemClickListener: ((ImageView, BookItemBean) -> Unit)? = null
) : RecyclerView.Adapter<ClassBookAdapter.ClassBookViewHolder>() {

    fun updateData(newBookList: List<BookItemBean>) {
        this.bookList = newBookList
        notifyDataSetChanged()
    }

    fun addData(newBooks: List<BookItemBean>) {
        // Builds a new combined list and notifies from the old size: 10 books plus 5 inserts
        // positions 10 to 14, and an empty batch inserts nothing.
        val startPos = bookList.size
        bookList = bookList + newBooks
        notifyItemRangeInserted(startPos, newBooks.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassBookViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_class_book, parent, false)
        return ClassBookViewHolder(view)
    }

    override fun onBindViewHolder(holder: ClassBookViewHolder, position: Int) {
        val item = bookList[position]
        holder.bind(item)

        // SharedElement 过渡动画名称
        ViewCompat.setTransitionName(holder.ivBookCover, "coverTransition")

        // Set on each bind so the click carries this row's book and cover; nothing happens without
        // a listener.
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(holder.ivBookCover, item) }
    }

    override fun getItemCount(): Int = bookList.size

    class ClassBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBookCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        private val tvBookDesc: TextView = itemView.findViewById(R.id.tv_book_desc)

        private val defaultDesc = "这是一部精彩的作品，故事情节跌宕起伏，人物形象生动鲜明。作者用细腻的笔触描绘了一个充满想象力的世界，让读者沉浸其中。无论是剧情发展还是角色塑造都展现了作者深厚的创作功底，值得细细品味。"

        fun bind(book: BookItemBean) {
            // An empty name falls back to title and an empty description to defaultDesc; an empty
            // cover URL shows the app icon without loading.
            tvBookTitle.text = book.name.ifEmpty { book.title }
            tvBookDesc.text = book.description.ifEmpty { defaultDesc }

            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivBookCover, book.coverUrl)
            } else {
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
