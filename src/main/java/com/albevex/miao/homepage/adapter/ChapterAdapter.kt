/*
 * Lists chapters from a fixed list, one row per BookBean in the given order, each labelled by its
 * number. The list is never replaced, so the row count stays at the constructor size, and a tap
 * hands that row's BookBean to onChapterClick.
 */
package com.albevex.miao.homepage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.miao.R
import com.albevex.miao.homepage.bean.BookBean

class ChapterAdapter(
    private val bookSortedList: List<BookBean>,
    private val onChapterClick: (BookBean) -> Unit
) : RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chapter, parent, false) // 章节单项布局
        return ChapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val model = bookSortedList[position]
        // A number of 12 shows as "第 12 话".
        val displayText = "第 ${model.number} 话"
        holder.tvChapterTitle.text = displayText
        // 点击时把当前的章节对象回调给外部
        holder.itemView.setOnClickListener {
            onChapterClick(model)
        }
    }

    override fun getItemCount(): Int = bookSortedList.size

    class ChapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvChapterTitle: TextView = itemView.findViewById(R.id.tv_chapter_title) // 标题文本
    }
}
