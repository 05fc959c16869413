/*
 * Handles the add button in the exclusion dialog. It checks the typed keyword, appends it to the
 * fragment's exclusion list, redraws the chips and closes the dialog. Rejected input only shows a
 * toast and keeps the dialog open.
 */
package com.albevex.miao.inspiration

import android.app.Dialog
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.albevex.miao.databinding.DialogInspirationExclusionBinding

internal class AddExclusionOnClick(
    private val dialogBinding: DialogInspirationExclusionBinding,
    private val fragment: InspirationFragment,
    private val dialog: Dialog
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val keyword = dialogBinding.etExclusion.text.toString().trim()
        // The text is trimmed first, so input of only spaces counts as blank.
        if (keyword.isBlank()) {
            ToastUtils.showShort("请输入关键词")
            return
        }
        // The match ignores case, so "Cat" is rejected when "cat" is already listed.
        val exists = fragment.exclusionKeywords.any { it.equals(keyword, ignoreCase = true) }
        if (exists) {
            ToastUtils.showShort("已经添加过该排除项啦")
            return
        }
        fragment.exclusionKeywords.add(keyword)
        fragment.renderExclusionChips()
        dialog.dismiss()
    }

}
