/*
 * Parcelable anime record. Parcel reads values back in sequence, so writeToParcel and
 * createFromParcel must keep exactly the same field order and types.
 */
package com.albevex.miao.homepage.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 动漫数据类
 */
data class AnimeItem(
    val id: Int,
    val title: String,
    val collectionCount: Int, // 收藏量
    val imageUrl: String? = null, // 图片 URL (可为空)
    val episodeCount: Int = 0, // 总集数
    val isRanked: Boolean = false, // 是否上榜
    val rank: Int = 0 // 排名
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(collectionCount)
        parcel.writeString(imageUrl)
        parcel.writeInt(episodeCount)
        // The boolean is stored as 1 or 0. On reading, any nonzero int becomes true.
        parcel.writeInt(if (isRanked) 1 else 0)
        parcel.writeInt(rank)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnimeItem> {
        override fun createFromParcel(parcel: Parcel): AnimeItem {
            return AnimeItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AnimeItem?> {
            return arrayOfNulls(size)
        }

    }
}
