/*
 * Tests of the inspiration tab, reached through MainActivity's third tab. In entry mode ideas come
 * from a fixed set with no immediate repeats. In advanced mode ideas come from the closest few,
 * with a toast refusal once exclusions rule out every idea. The exclusion dialog rejects blank and
 * duplicate keywords, and reset puts the sliders back. Clicks go through a helper that first
 * advances the looper past the throttle interval, so none are dropped.
 */
package com.albevex.miao

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.albevex.miao.inspiration.InspirationFragment
import com.albevex.miao.splash.MainActivity
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class InspirationTest : AppTestBase() {

    /**
     * The only titles entry mode may show.
     */
    private val entryTitles = setOf("拥有预知能力的面包师", "为记忆搭建秩序的时间建筑师", "与影子共同生活的调查记者",
        "擅长修补梦境的睡眠治疗师", "能听见情绪颜色的调香师")

    private fun inspiration(): InspirationFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The click runs selectTab(2), whose commitNow makes the page findable under "tab2" right
        // away.
        main.binding.tvTabInspiration.performClick()
        return main.supportFragmentManager.findFragmentByTag("tab2") as InspirationFragment
    }

    /** Clicks [view] once the throttle interval has passed. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun addExclusion(fragment: InspirationFragment, keyword: String) {
        click(fragment.binding.tvAddExclusion)
        // The latest dialog is the one the add button just opened.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_exclusion).setText(keyword)
        click(dialog.findViewById(R.id.tv_confirm))
    }

    @Test
    fun entryModeNeverGivesTheSameIdeaTwiceInARow() {
        val b = inspiration().binding
        val titles = (1..12).map {
            click(b.btnGenerateEntry)
            b.tvEntryCharacterTitle.text.toString()
        }
        assertTrue(entryTitles.containsAll(titles))
        // Each neighbouring pair among the twelve results must differ.
        titles.zipWithNext().forEach { (a, c) -> assertNotEquals(a, c) }
        // This click skips the helper, so the clock has not moved and the throttle swallows it.
        b.btnGenerateEntry.performClick()
        assertEquals("a repeat click within the throttle interval is ignored", titles.last(), b.tvEntryCharacterTitle.text.toString())
    }

    @Test
    fun advancedModeGivesTheClosestIdeasAndRefusesWhenAllAreExcluded() {
        val fragment = inspiration()
        val b = fragment.binding
        click(b.tvTabAdvanced)
        // With the default sliders, only these three ideas may be chosen.
        val closest = setOf("与雨水对话的失忆园丁", "为神话编写结局的文献复原师", "用机械笔刻画未来的孤岛制图师")
        repeat(5) {
            click(b.btnGenerateAdvanced)
            assertTrue(b.tvAdvancedCharacterTitle.text.toString() in closest)
        }
        val shown = b.tvAdvancedCharacterTitle.text.toString()
        // Together these five keywords leave no idea to choose from.
        listOf("星际", "神话", "雨水", "舞台", "机械").forEach { addExclusion(fragment, it) }
        click(b.btnGenerateAdvanced)
        assertEquals("排除项过多，没找到合适的灵感，请调整后再试试", toast())
        // The refusal keeps the idea shown before it.
        assertEquals(shown, b.tvAdvancedCharacterTitle.text.toString())
    }

    @Test
    fun theExclusionDialogRefusesBlankAndDuplicateKeywords() {
        val fragment = inspiration()
        val b = fragment.binding
        click(b.tvTabAdvanced)
        addExclusion(fragment, "  ")
        assertEquals("请输入关键词", toast())
        // A blank keyword keeps the dialog open, so the test dismisses it by hand.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        addExclusion(fragment, "cat")
        // Duplicates are compared ignoring case, and the chip keeps the first spelling.
        addExclusion(fragment, "Cat")
        assertEquals("已经添加过该排除项啦", toast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, b.chipExclusions.childCount)
        val chip = b.chipExclusions.getChildAt(0) as Chip
        assertEquals("cat", chip.text)
        chip.performCloseIconClick()
        assertEquals(0, b.chipExclusions.childCount)
        // Closing the last chip shows the empty hint.
        assertEquals(View.VISIBLE, b.tvExclusionEmpty.visibility)
    }

    @Test
    fun resetPutsTheSlidersBack() {
        val b = inspiration().binding
        click(b.tvTabAdvanced)
        b.seekElements.progress = 10
        b.seekConflict.progress = 90
        b.seekCompletion.progress = 30
        b.seekStyle.progress = 2
        click(b.tvAdvancedReset)
        // Reset puts the three percentage sliders at 50 and the style slider at 0; the labels
        // follow.
        assertEquals(listOf(50, 50, 50, 0), listOf(b.seekElements, b.seekConflict, b.seekCompletion, b.seekStyle).map { it.progress })
        assertEquals(listOf("50%", "50%", "50%", "写实"),
            listOf(b.tvElementsValue, b.tvConflictValue, b.tvCompletionValue, b.tvStyleValue).map { it.text.toString() })
    }
}
