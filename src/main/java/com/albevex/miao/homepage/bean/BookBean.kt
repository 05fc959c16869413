/*
 * Parcelable book record with a nested MediaBean. Fields are written in the order id, url, media,
 * number, and createFromParcel reads them back in that same order.
 */
package com.albevex.miao.homepage.bean

import android.os.Parcel
import android.os.Parcelable

data class BookBean(
    val id: String,
    val url: String,
    val media: MediaBean,
    val number: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        // The media fields are written into this same parcel, so MediaBean.CREATOR must read them
        // back at this position, between url and number.
        media.writeToParcel(parcel, flags)
        parcel.writeString(number)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BookBean> {
        override fun createFromParcel(parcel: Parcel): BookBean {
            return BookBean(
                parcel.readString()!!,
                parcel.readString()!!,
                MediaBean.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BookBean?> {
            return arrayOfNulls(size)
        }
    }
}
