/*
 * Feeds a looping banner pager: it reports Int.MAX_VALUE items and maps each position back onto
 * bannerBooks by modulo, so the pages repeat the list without end. Each page shows the book name
 * and cover, and a tap passes both the cover ImageView and the book to the required callback.
 */
package com.albevex.miao.homepage.adapter

import android.util.Log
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

class BannerViewPagerAdapter(
		private val bannerBooks: List<BookItemBean>,
		private val onItemClickListener: (ImageView, BookItemBean) -> Unit
) : RecyclerView.Adapter<BannerViewPagerAdapter.BannerViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
		val view =
				LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
		return BannerViewHolder(view)
	}

	override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
		// With 3 books, position 7 maps to index 1; getItemCount returns 0 for an empty list, so
		// the modulo never runs with a size of zero.
		val actualPosition = position % bannerBooks.size
		val book = bannerBooks[actualPosition]

		Log.d(
				"BannerViewPagerAdapter",
				"onBindViewHolder: position=$position, bookId=${book.id}, coverUrl=${book.coverUrl}, name=${book.name}"
		)

		holder.bannerTitle.text = book.name

		if (book.coverUrl.isNotEmpty()) {
			Log.i("devlog", "onBindViewHolder: ${book.coverUrl}")
			ImageLoadUtil.showImgWithDefault(holder.bannerImage, book.coverUrl)
		} else {
			Log.i("devlog", "onBindViewHolder: 2")
			// Setting the app icon also replaces any cover left from the page this view showed
			// before.
			holder.bannerImage.setImageResource(R.mipmap.ic_app)
		}

		// Every page's image gets the same transition name, and that same image view is what the
		// click callback receives.
		ViewCompat.setTransitionName(holder.bannerImage, "coverTransition")

		holder.itemView.setOnClickListener { onItemClickListener.invoke(holder.bannerImage, book) }
	}

	override fun getItemCount(): Int {
		return if (bannerBooks.isEmpty()) 0 else Int.MAX_VALUE
	}

	class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val bannerImage: ImageView = itemView.findViewById(R.id.bannerImage)
		val bannerTitle: TextView = itemView.findViewById(R.id.tv_banner_title)
	}
}
