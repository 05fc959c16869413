/*
 * Shows bookshelf entries as rows with a title, a last-read line, a reading progress bar and a
 * cover, and offers two optional callbacks: one for a tap on the row and one for the
 * continue-reading label. updateData replaces the list and redraws every row. Progress is the last
 * read chapter as a percentage of the highest chapter number, or of the total chapter count when
 * that number is missing or not positive.
 */
package com.albevex.miao.homepage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.csdn.roundview.RoundImageView
import com.albevex.miao.R
import com.albevex.miao.homepage.BookshelfActivity.BookshelfItem
import com.albevex.miao.utils.ImageLoadUtil

class BookshelfAdapter(
		private var itemList: List<BookshelfItem>,
		private val onItemClickListener: ((BookshelfItem) -> Unit)? = null,
		private val onContinueReadClickListener: ((BookshelfItem) -> Unit)? = null
) : RecyclerView.Adapter<BookshelfAdapter.ViewHolder>() {

	fun updateData(newList: List<BookshelfItem>) {
		itemList = newList
		notifyDataSetChanged()
	}

	override fun onCreateViewHolder(
			parent: ViewGroup,
			viewType: Int
	): ViewHolder {
		val view =
				LayoutInflater.from(parent.context)
						.inflate(R.layout.item_bookshelf, parent, false)
		return ViewHolder(view)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = itemList[position]
		holder.bind(item)

		holder.itemView.setOnClickListener { onItemClickListener?.invoke(item) }

		// Set separately from the row listener, so a tap on this label goes to the
		// continue-reading callback.
		holder.tvContinueRead.setOnClickListener { onContinueReadClickListener?.invoke(item) }
	}

	override fun getItemCount(): Int = itemList.size

	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val ivCover: RoundImageView = itemView.findViewById(R.id.iv_cover)
		private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
		private val tvLastRead: TextView = itemView.findViewById(R.id.tv_last_read)
		private val pbProgress: ProgressBar = itemView.findViewById(R.id.pb_progress)
		val tvContinueRead: TextView = itemView.findViewById(R.id.tv_continue_read)

		fun bind(item: BookshelfItem) {
			tvTitle.text = if (item.title.isEmpty()) "未知漫画" else item.title

			// An empty chapter and "0" both count as not started, and the progress below is then
			// 0.
			if (item.lastReadChapter.isNotEmpty() && item.lastReadChapter != "0") {
				tvLastRead.text = "上次阅读: 第${item.lastReadChapter}话"
			} else {
				tvLastRead.text = "还未开始阅读"
			}

			val progress =
					if (item.lastReadChapter.isNotEmpty() && item.lastReadChapter != "0") {
						// A chapter that is not a number is read as 1, and anything below 1 is
						// raised to 1.
						val lastReadNum = (item.lastReadChapter.toIntOrNull() ?: 1).coerceAtLeast(1)
						// 优先使用最大章节号，如果没有则使用总章节数
						val maxChapter =
								if (item.maxChapterNo != null && item.maxChapterNo!! > 0) {
									item.maxChapterNo!!
								} else {
									item.totalChapters
								}
						// Raising the total to 1 keeps the division finite when both chapter
						// counts are zero, and coerceIn caps a last-read chapter beyond the total
						// at 100.
						val total = maxChapter.coerceAtLeast(1)
						((lastReadNum * 100f) / total).toInt().coerceIn(0, 100)
					} else {
						0
					}
			pbProgress.progress = progress

			if (item.coverUrl.isNotEmpty()) {
				ImageLoadUtil.showImgWithDefault(ivCover, item.coverUrl)
			} else {
				ivCover.setImageResource(R.mipmap.ic_app)
			}
		}
	}
}
