/*
 * Turns a list of BookItemBean into rows inflated from item_all_book, each showing a title, a
 * randomly drawn viewer count and a cover, and forwards row taps to an optional callback. The list
 * is held in a var that updateData replaces and addData extends, and both notify the RecyclerView
 * so later binds index into the current list.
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

/**
 * 全部书籍列表适配器
 */
class AllBookAdapter(
        private var bookList: List<BookItemBean>,
        private val onItemClickListener: ((BookItemBean) -> Unit)? = null
) : RecyclerView.Adapter<AllBookAdapter.RecommendBookViewHolder>() {

	/**
	 * 更新数据
	 */
	fun updateData(newBookList: List<BookItemBean>) {
		bookList = newBookList
		// Every row is redrawn, since nothing records which positions differ between the old and
		// new lists.
		notifyDataSetChanged()
	}

	/**
	 * 添加数据
	 */
	fun addData(newBooks: List<BookItemBean>) {
		// Read before appending, so it is the index of the first new row: with 10 rows and 5 new
		// books, positions 10 to 14 are announced.
		val startPosition = bookList.size
		bookList = bookList + newBooks
		notifyItemRangeInserted(startPosition, newBooks.size)
	}

	override fun onCreateViewHolder(
			parent: ViewGroup,
			viewType: Int
	): RecommendBookViewHolder {
		val view =
				LayoutInflater.from(parent.context)
						.inflate(R.layout.item_all_book, parent, false)
		return RecommendBookViewHolder(view)
	}

	override fun onBindViewHolder(holder: RecommendBookViewHolder, position: Int) {
		val book = bookList[position]
		holder.bind(book)

		// Set again on each bind so a recycled view reports the book it now shows; with no
		// callback a tap does nothing.
		holder.itemView.setOnClickListener { onItemClickListener?.invoke(book) }
	}

	override fun getItemCount(): Int = bookList.size

	/**
	 * 推荐快书 ViewHolder
	 */
	class RecommendBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		private val ivBookCover: ImageView = itemView.findViewById(R.id.image)
		private val tvBookTitle: TextView = itemView.findViewById(R.id.tv_title)
		private val tvViewCount: TextView = itemView.findViewById(R.id.tv_collection_count)

		/**
		 * 绑定推荐快书数据
		 */
		fun bind(book: BookItemBean) {
			// 书名优先显示name字段
			tvBookTitle.text = if (book.name.isNotEmpty()) book.name else book.title

			// 生成随机浏览量数据
			val viewCount = generateViewCount()
			tvViewCount.text = "$viewCount" + "人在看"

			// 加载封面图片
			if (book.coverUrl.isNotEmpty()) {
				ImageLoadUtil.showImgWithDefault(ivBookCover, book.coverUrl)
			} else {
				ivBookCover.setImageResource(R.mipmap.ic_app)
			}
		}

		/**
		 * 生成随机浏览量数据
		 */
		private fun generateViewCount(): String {
			// The range is inclusive and a new value is drawn on every bind, so a row may show a
			// different count when it scrolls back; 13 formats as "1.3万".
			val randomValue = (8..25).random()
			return String.format("%.1f万", randomValue / 10.0)
		}
	}
}
