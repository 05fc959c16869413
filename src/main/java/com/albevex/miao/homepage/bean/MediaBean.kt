/*
 * Lets a chapter's page count travel between Android components as a Parcelable: writeToParcel
 * writes the single int and createFromParcel reads it back in the same order.
 */
package com.albevex.miao.homepage.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A chapter's media: how many pages it has.
 */
data class MediaBean(
    val pagesCount: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pagesCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaBean> {
        override fun createFromParcel(parcel: Parcel): MediaBean = MediaBean(parcel.readInt())

        override fun newArray(size: Int): Array<MediaBean?> = arrayOfNulls(size)
    }
}
