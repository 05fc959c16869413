/*
 * Binds BookItemBean items to item_book rows showing a title, a random viewer count and a cover,
 * and calls an optional callback when a row is tapped. updateData swaps the whole list and addData
 * appends through a new concatenated list; each notifies the RecyclerView before the next bind
 * reads bookList.
 */
package com.albevex.miao.homepage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.miao.R
import com.albevex.miao.homepage.bean.BookItemBean
import com.albevex.miao.utils.ImageLoadUtil

class BookAdapter(
        private var bookList: List<BookItemBean>,
        private val onItemClickListener: ((BookItemBean) -> Unit)? = null
) : RecyclerView.Adapter<BookAdapter.BookViewHolder>() {

    fun updateData(newBookList: List<BookItemBean>) {
        bookList = newBookList
        notifyDataSetChanged()
    }

    /**
     * 添加数据.
     */
    fun addData(newBooks: List<BookItemBean>) {
        val startPosition = bookList.size
        // The old rows come first in the new list, so existing positions keep their indices and
        // only the tail is announced as inserted.
        bookList = bookList + newBooks
        notifyItemRangeInserted(startPosition, newBooks.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_book, parent, false)
        return BookViewHolder(view)
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val book = bookList[position]
        holder.bind(book)

        // Re-set on each bind so a recycled row reports the book it now shows rather than its
        // earlier one.
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(book) }
    }

    override fun getItemCount(): Int = bookList.size

    class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBookCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        private val tvViewCount: TextView = itemView.findViewById(R.id.tv_view_count)

        fun bind(book: BookItemBean) {
            // name wins when non-empty; otherwise title is shown, even if it is empty as well.
            tvBookTitle.text = if (book.name.isNotEmpty()) book.name else book.title

            val viewCount = generateViewCount()
            tvViewCount.text = "$viewCount" + "人在看"

            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivBookCover, book.coverUrl)
            } else {
                // Without a cover URL the app icon is set directly, which also clears a cover left
                // from the view's previous row.
                ivBookCover.setImageResource(R.mipmap.ic_app)
            }
        }

        private fun generateViewCount(): String {
            // Gives 0.8 to 2.5 after dividing by ten, so the text runs from "0.8万" to "2.5万"; a
            // new value is drawn on every bind.
            val randomValue = (8..25).random()
            return String.format("%.1f万", randomValue / 10.0)
        }
    }
}
