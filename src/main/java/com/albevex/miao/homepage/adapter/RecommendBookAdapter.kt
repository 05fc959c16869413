/*
 * Shows recommended books in a RecyclerView, each row holding a cover and a title. updateData
 * replaces the list and rebinds every row. addData appends items and notifies only the inserted
 * range, which suits loading more pages. A click passes the cover ImageView and the book to the
 * listener, and the cover is given a transition name so it can serve as a shared element.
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

class RecommendBookAdapter(
    private var bookList: List<BookItemBean>,
    private val onItemClickListener: ((ImageView, BookItemBean) -> Unit)? = null
) : RecyclerView.Adapter<RecommendBookAdapter.RecommendBookViewHolder>() {

    fun updateData(newBookList: List<BookItemBean>) {
        bookList = newBookList
        notifyDataSetChanged()
    }

    /**
     * startPosition is read before concatenating. For example, 10 existing books plus 5 new ones
     * notifies positions 10 to 14. An empty newBooks notifies a zero-length range.
     */
    fun addData(newBooks: List<BookItemBean>) {
        val startPosition = bookList.size
        bookList = bookList + newBooks
        notifyItemRangeInserted(startPosition, newBooks.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendBookViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recommend_book, parent, false)
        return RecommendBookViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecommendBookViewHolder, position: Int) {
        val bookItem = bookList[position]
        holder.bind(bookItem)
        // Every cover gets the same transition name, set at bind time, so the view handed to the
        // listener already carries it.
        ViewCompat.setTransitionName(
            holder.ivBookCover,
            "coverTransition"
        )
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(holder.ivBookCover, bookItem)
        }

    }

    override fun getItemCount(): Int = bookList.size

    class RecommendBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Left public so onBindViewHolder can set its transition name and pass it to the listener.
         */
        val ivBookCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)

        fun bind(book: BookItemBean) {
            // Falls back to title when name is empty.
            tvBookTitle.text = book.name.ifEmpty { book.title }

            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivBookCover, book.coverUrl)
            } else {
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
