/*
 * Drives a screen with two tabs that show writing prompts taken from fixed in-memory pools. Entry
 * mode picks a random bundle from five and avoids the one shown last. Advanced mode reads four
 * sliders, drops profiles whose keywords match any user exclusion, scores the rest by distance to
 * the slider values and picks randomly among the closest. Both modes render through one routine
 * into their own group of views, and each mode's last result is kept so that switching tabs
 * restores it. initView must run first, because it fills the lateinit view groups that every
 * render call uses.
 */
package com.albevex.miao.inspiration

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.chip.Chip
import com.albevex.miao.R
import com.albevex.miao.ad.AdUtil
import com.albevex.miao.base.EngineFragment
import com.albevex.miao.base.throttleClick
import com.albevex.miao.databinding.DialogInspirationExclusionBinding
import com.albevex.miao.databinding.FragmentInspirationBinding
import com.albevex.miao.splash.SerialConfig

class InspirationFragment : EngineFragment<FragmentInspirationBinding>(R.layout.fragment_inspiration) {

    /**
     * The current tab; updateMode uses it to decide which controls and which result panel to show.
     */
    private enum class InspirationMode {
        ENTRY_LEVEL,
        ADVANCED
    }

    /**
     * Groups the views of one result panel so renderResult can fill the entry and advanced panels
     * with the same code; both groups are built in initView from the binding.
     */
    private data class ResultViews(
        val container: View,
        val characterTitle: TextView,
        val characterTraits: TextView,
        val worldviewTitle: TextView,
        val worldviewRule: TextView,
        val coreConflict: TextView,
        val coreDilemma: TextView,
        val plotHints: LinearLayout
    )

    /**
     * One complete prompt: six text fields plus a list of plot hints. As a data class it compares
     * by content, and the repeat-avoidance checks rely on that when they compare with the last
     * shown bundle.
     */
    private data class InspirationBundle(
        val characterTitle: String,
        val characterTraits: String,
        val worldviewTitle: String,
        val worldviewRule: String,
        val coreConflict: String,
        val coreDilemma: String,
        val plotHints: List<String>
    )

    /**
     * Declaration order matters. styleOptions maps the style slider's progress to these entries by
     * index, and scoring charges 30 points per step of ordinal difference, so reordering entries
     * changes which profiles win.
     */
    private enum class StyleOption(val displayName: String) {
        REALISM("写实"),
        LIGHT_FANTASY("轻奇幻"),
        CYBER("赛博未来"),
        SURREAL("超现实")
    }

    /**
     * Snapshot of the four advanced sliders, taken at generation time, with the style already
     * resolved from the slider index.
     */
    private data class AdvancedConfig(
        val elements: Int,
        val conflict: Int,
        val completion: Int,
        val style: StyleOption
    )

    /**
     * An advanced-mode candidate. It holds the bundle to show, target values that are compared
     * against AdvancedConfig, and keywords that are checked against the user's exclusions.
     */
    private data class AdvancedProfile(
        val bundle: InspirationBundle,
        val elements: Int,
        val conflict: Int,
        val completion: Int,
        val style: StyleOption,
        val keywords: Set<String>
    )

    /**
     * Null until the first updateMode call, so that call is never skipped by the same-mode check.
     */
    private var currentMode: InspirationMode? = null
    /**
     * Assigned in initView; reading either field before then throws, because lateinit is still
     * unset.
     */
    private lateinit var entryResultViews: ResultViews
    private lateinit var advancedResultViews: ResultViews
    /**
     * Shown in the entry panel before anything has been generated; renderEntryPlaceholder also
     * clears lastEntryBundle.
     */
    private val entryPlaceholder = InspirationBundle(
        characterTitle = "角色设定待生成",
        characterTraits = "点击上方按钮生成灵感，获取角色的性格与特质",
        worldviewTitle = "世界观设定待生成",
        worldviewRule = "生成后将展示独特的世界观背景与规则",
        coreConflict = "核心矛盾待生成",
        coreDilemma = "生成后会提供冲突与矛盾的方向建议",
        plotHints = listOf("还未生成灵感，点击“点击生成灵感”即可获得剧情提示")
    )

    /**
     * Fixed pool for entry mode. With five bundles and the last one excluded, each generation
     * after the first picks among four.
     */
    private val entryBundles = listOf(
        InspirationBundle(
            characterTitle = "拥有预知能力的面包师",
            characterTraits = "性格特点：直觉敏锐、温暖善良、对未来充满好奇",
            worldviewTitle = "所有谎言都会变成实体的城市",
            worldviewRule = "特殊规则：谎言实体的大小与谎言的严重程度成正比",
            coreConflict = "每次预知未来都会失去一段珍贵的记忆",
            coreDilemma = "如何在拯救他人与保护自己的记忆之间做出选择",
            plotHints = listOf(
                "“预知到一场灾难，却发现相关的关键记忆已经消失”",
                "“城市里堆积的谎言实体中藏着解开记忆之谜的关键”",
                "“面包店里出现了一个由最重要的谎言凝结而成的神秘访客”"
            )
        ),
        InspirationBundle(
            characterTitle = "为记忆搭建秩序的时间建筑师",
            characterTraits = "性格特点：逻辑严谨、情感内敛、对规则有执念",
            worldviewTitle = "时间被建造成多层楼宇的城市",
            worldviewRule = "特殊规则：越往高层越接近未来，但停留过久会被时间剥离",
            coreConflict = "弟弟被困在时间夹层，逐渐被世界遗忘",
            coreDilemma = "是打破时间秩序救人，还是守住城市稳定",
            plotHints = listOf(
                "“她发现弟弟留下的建筑蓝图是一份逃离时间夹层的密码”",
                "“每升一层，属于她的现实记忆就会被削减一部分”",
                "“城市的监管者提出交易：牺牲一段最温柔的记忆，换弟弟重返现实”"
            )
        ),
        InspirationBundle(
            characterTitle = "与影子共同生活的调查记者",
            characterTraits = "性格特点：敏锐好奇、同理心强、善于倾听秘密",
            worldviewTitle = "影子拥有独立意识的世界",
            worldviewRule = "特殊规则：影子可以代替主人完成一次无法面对的真相",
            coreConflict = "她的影子开始暗中调查自己的主人",
            coreDilemma = "真相被揭开后，她可能失去影子的信任与陪伴",
            plotHints = listOf(
                "“影子递来一份调查资料，上面记录着主人隐瞒多年的事件”",
                "“影子社会正在酝酿叛离，他们需要这位记者的声音”",
                "“决定性的采访对象只愿见她的影子，而非她本人”"
            )
        ),
        InspirationBundle(
            characterTitle = "擅长修补梦境的睡眠治疗师",
            characterTraits = "性格特点：温柔细腻、善于倾听、对梦境异常敏感",
            worldviewTitle = "人们共享同一个梦境图书馆",
            worldviewRule = "特殊规则：进入他人梦境前，需要献出一段自己的真实记忆",
            coreConflict = "治疗师的真实记忆所剩无几，却遇到离不开她的患者",
            coreDilemma = "要不要用最后的记忆，换患者醒来面对现实的勇气",
            plotHints = listOf(
                "“梦境图书馆出现裂缝，被封存的噩梦正在溢出”",
                "“患者的梦里反复出现治疗师童年的片段”",
                "“真正困在梦里的人，可能是治疗师自己”"
            )
        ),
        InspirationBundle(
            characterTitle = "能听见情绪颜色的调香师",
            characterTraits = "性格特点：感性细腻、对气味有绝对记忆、害怕人群",
            worldviewTitle = "情绪会以颜色萦绕在空气中的都市",
            worldviewRule = "特殊规则：调配“透明情绪”能够暂时隐藏真实想法",
            coreConflict = "一位政客要求她调制可以遮蔽真心的香气",
            coreDilemma = "帮助对方意味着城市会失去彼此之间的信任",
            plotHints = listOf(
                "“她发现政客身边的人，每个人的颜色都被调成了同一种灰”",
                "“调香师的工作室出现神秘访客，请求她破译透明情绪的配方”",
                "“最终的选择：让城市看见真实的色彩，还是继续生活在伪装里”"
            )
        )
    )

    /**
     * Each profile's numbers are compared with the sliders. With the reset values (50, 50, 50,
     * REALISM), the gardener scores 10+5+20+0=35, the restorer 5+10+40+30=85, the cartographer
     * 10+5+15+60=90, the bounty hunter 20+35+10+60=125 and the illusionist 35+25+30+90=180.
     */
    private val advancedProfiles = listOf(
        AdvancedProfile(
            bundle = InspirationBundle(
                characterTitle = "操控重力碎片的流浪赏金猎人",
                characterTraits = "性格特点：外冷内热、执着公平、拥有自创的战斗准则",
                worldviewTitle = "星际港口中的碎片化重力区",
                worldviewRule = "特殊规则：每个重力碎片只能维持十分钟，一旦失衡会吞噬附近一切",
                coreConflict = "必须在拯救失控重力区与保护搭档之间做出抉择",
                coreDilemma = "搭档掌握了赏金猎人过去的秘密，如果牺牲她，真相将永远沉没",
                plotHints = listOf(
                    "“冲突发生在被切割成浮岛的星际码头，每块浮岛都有独立时间流速”",
                    "“赏金猎人身上的重力刻印随情绪变化，失控时会撕裂空间”",
                    "“最终的决战在重力失衡的十分钟倒计时内完成”"
                )
            ),
            elements = 70,
            conflict = 85,
            completion = 60,
            style = StyleOption.CYBER,
            keywords = setOf("星际", "重力", "战斗", "搭档")
        ),
        AdvancedProfile(
            bundle = InspirationBundle(
                characterTitle = "为神话编写结局的文献复原师",
                characterTraits = "性格特点：共情力强、细致敏感、害怕失控的声音",
                worldviewTitle = "每翻开古籍都会唤醒遗失传说的库城",
                worldviewRule = "特殊规则：记录者一旦写下错误的章节，现实会立即对应改写",
                coreConflict = "她发现自己的童年其实是被改写过的神话片段",
                coreDilemma = "要不要冒着崩塌现实的风险，修正卷宗中的谎言",
                plotHints = listOf(
                    "“复原师与同伴通过‘语音封印’再次进入曾被篡改的神话现场”",
                    "“越靠近真相，记录纸张上的文字会自动堆叠成实物阻挡他们”",
                    "“最终要删除的那一行字，居然是她本人的存在证明”"
                )
            ),
            elements = 55,
            conflict = 60,
            completion = 90,
            style = StyleOption.LIGHT_FANTASY,
            keywords = setOf("神话", "卷宗", "复原", "改写")
        ),
        AdvancedProfile(
            bundle = InspirationBundle(
                characterTitle = "与雨水对话的失忆园丁",
                characterTraits = "性格特点：温润克制、善于倾听、对雨声有绝对感知",
                worldviewTitle = "雨水会将记忆渗入土壤并长成植物的疗愈城",
                worldviewRule = "特殊规则：雨水越温柔，遗失的记忆越容易萌芽",
                coreConflict = "园丁想找回自我，却担心激活曾经的灾厄",
                coreDilemma = "拯救城市需要唤醒毁灭性的暴雨记忆",
                plotHints = listOf(
                    "“每一场雨都会在庭院里长出承载记忆的花朵”",
                    "“园丁只能通过触碰植物碎片拼出被遗忘的过去”",
                    "“最后一场暴雨前，他必须决定让谁失去记忆来平衡灾厄”"
                )
            ),
            elements = 40,
            conflict = 45,
            completion = 70,
            style = StyleOption.REALISM,
            keywords = setOf("雨水", "记忆", "园丁", "失忆")
        ),
        AdvancedProfile(
            bundle = InspirationBundle(
                characterTitle = "编织噩梦的舞台幻象师",
                characterTraits = "性格特点：魅力十足、喜欢冒险、对舞台有绝对掌控感",
                worldviewTitle = "观众的梦境会在舞台上实时实体化的幻象剧场",
                worldviewRule = "特殊规则：如果演出失败，观众的梦境会永久停留现实",
                coreConflict = "幻象师挚友被困在无法结束的噩梦演出里",
                coreDilemma = "打破演出规则就能救出挚友，但舞台将永远失去魔力",
                plotHints = listOf(
                    "“舞台上的每一幕都由观众潜意识驱动，幻象师必须引导其变化”",
                    "“她开始偷改剧本，让噩梦的结局一点点转向希望”",
                    "“最后的选择是牺牲自己的梦境换取全场观众的苏醒”"
                )
            ),
            elements = 85,
            conflict = 75,
            completion = 80,
            style = StyleOption.SURREAL,
            keywords = setOf("舞台", "噩梦", "幻象", "观众")
        ),
        AdvancedProfile(
            bundle = InspirationBundle(
                characterTitle = "用机械笔刻画未来的孤岛制图师",
                characterTraits = "性格特点：理性缜密、独立、对未知保持敬畏",
                worldviewTitle = "岛屿会随着地图被绘制而长出的机械海域",
                worldviewRule = "特殊规则：任何被绘制的航线都会在现实立刻生成",
                coreConflict = "他怀疑岛上守护者在篡改航线，引导灾难发生",
                coreDilemma = "若停止绘图，岛屿将永远停滞；继续绘图可能让灾难完全降临",
                plotHints = listOf(
                    "“机械海域会根据笔触厚度生成不同难度的机关”",
                    "“守护者递上一张残缺的旧图，上面的航线与当前矛盾”",
                    "“最终地图上出现一条‘抹去所有未来’的白色航线”"
                )
            ),
            elements = 60,
            conflict = 55,
            completion = 65,
            style = StyleOption.CYBER,
            keywords = setOf("机械", "航线", "岛屿", "未来")
        )
    )

    /**
     * Keywords the user wants to avoid. The field is internal, so code elsewhere in the module can
     * change it and then call renderExclusionChips. List positions are the indexes that each
     * chip's close button removes.
     */
    internal val exclusionKeywords = mutableListOf<String>()
    /**
     * Enum entries in declaration order; the style slider's progress is used as an index into this
     * list.
     */
    private val styleOptions = StyleOption.values().toList()

    override fun initView() {
        // Must be built before any render call, including the placeholder render just below.
        entryResultViews = ResultViews(
            container = binding.llEntryResult,
            characterTitle = binding.tvEntryCharacterTitle,
            characterTraits = binding.tvEntryCharacterTraits,
            worldviewTitle = binding.tvEntryWorldviewTitle,
            worldviewRule = binding.tvEntryWorldviewRule,
            coreConflict = binding.tvEntryCoreConflict,
            coreDilemma = binding.tvEntryCoreDilemma,
            plotHints = binding.llEntryPlotHints
        )
        advancedResultViews = ResultViews(
            container = binding.llAdvancedResult,
            characterTitle = binding.tvAdvancedCharacterTitle,
            characterTraits = binding.tvAdvancedCharacterTraits,
            worldviewTitle = binding.tvAdvancedWorldviewTitle,
            worldviewRule = binding.tvAdvancedWorldviewRule,
            coreConflict = binding.tvAdvancedCoreConflict,
            coreDilemma = binding.tvAdvancedCoreDilemma,
            plotHints = binding.llAdvancedPlotHints
        )

        // setupAdvancedMode attaches the slider listeners and resets the sliders before updateMode
        // first shows a tab. Because currentMode is still null, updateMode runs in full and, with
        // no last entry result, renders the placeholder a second time.
        renderEntryPlaceholder()
        setupEntryMode()
        setupAdvancedMode()
        updateMode(InspirationMode.ENTRY_LEVEL)

        binding.tvTabEntry.throttleClick {
            updateMode(InspirationMode.ENTRY_LEVEL)
        }

        binding.tvTabAdvanced.throttleClick {
            updateMode(InspirationMode.ADVANCED)
        }

        //请求信息流广告
        if (SerialConfig.adFlag == 1) {
            AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }
    }

    private fun setupEntryMode() {
        // Each tap shows a new random entry bundle. generateEntryInspiration records it as
        // lastEntryBundle, so a later tab switch restores it.
        binding.btnGenerateEntry.throttleClick {
            val bundle = generateEntryInspiration()
            renderEntryBundle(bundle)
            ToastUtils.showShort("灵感已生成，快去记录灵感火花吧！")
        }
    }

    private fun setupAdvancedMode() {
        binding.tvAdvancedReset.throttleClick {
            resetAdvancedConfig()
        }
        binding.tvAddExclusion.throttleClick {
            showAddExclusionDialog()
        }

        // A null result means the exclusions removed every profile. On success the bundle is
        // stored as lastAdvancedBundle, which restores it on tab return and keeps the next tap
        // from repeating it when another choice exists.
        binding.btnGenerateAdvanced.throttleClick {
            val bundle = generateAdvancedInspiration()
            if (bundle != null) {
                renderAdvancedBundle(bundle)
                lastAdvancedBundle = bundle
                ToastUtils.showShort("已根据高级配置生成灵感")
                scrollToResult(binding.llAdvancedResult)
            } else {
                ToastUtils.showShort("排除项过多，没找到合适的灵感，请调整后再试试")
            }
        }

        // Value labels update on every progress change, including programmatic ones from
        // resetAdvancedConfig, since SimpleSeekBarListener ignores fromUser.
        binding.seekElements.setOnSeekBarChangeListener(SimpleSeekBarListener { value ->
            binding.tvElementsValue.text = "$value%"
        })
        binding.seekConflict.setOnSeekBarChangeListener(SimpleSeekBarListener { value ->
            binding.tvConflictValue.text = "$value%"
        })
        binding.seekCompletion.setOnSeekBarChangeListener(SimpleSeekBarListener { value ->
            binding.tvCompletionValue.text = "$value%"
        })

        // With four styles the slider runs 0..3, one step per entry; coerceIn stops any
        // out-of-range progress from indexing past the list.
        binding.seekStyle.max = styleOptions.lastIndex
        binding.seekStyle.setOnSeekBarChangeListener(SimpleSeekBarListener { value ->
            val index = value.coerceIn(0, styleOptions.lastIndex)
            binding.tvStyleValue.text = styleOptions[index].displayName
        })

        // Runs after the listeners are attached, so the progress changes it makes reach the value
        // labels. The chips are drawn once here so the empty hint shows while nothing is excluded.
        resetAdvancedConfig()
        renderExclusionChips()

    }

    /**
     * The last shown bundle of each mode. Each is used both to avoid an immediate repeat and to
     * restore its panel on a tab switch.
     */
    private var lastEntryBundle: InspirationBundle? = null
    private var lastAdvancedBundle: InspirationBundle? = null

    private fun generateEntryInspiration(): InspirationBundle {
        // 随机生成核心灵感（避免与上一次重复）
        val candidates = entryBundles.filter { it != lastEntryBundle }
        // Data-class equality removes the last pick, leaving four of the five bundles. The
        // fallback to the full pool applies only if the filter leaves nothing.
        val selected = (if (candidates.isNotEmpty()) candidates.random() else entryBundles.random())
        lastEntryBundle = selected
        return selected
    }

    /**
     * Returns null only when the exclusions leave no profile; otherwise it always returns one of
     * the advanced profiles' bundles.
     */
    private fun generateAdvancedInspiration(): InspirationBundle? {
        val config = AdvancedConfig(
            elements = binding.seekElements.progress,
            conflict = binding.seekConflict.progress,
            completion = binding.seekCompletion.progress,
            style = styleOptions[binding.seekStyle.progress.coerceIn(0, styleOptions.lastIndex)]
        )

        // 过滤排除词
        val candidates = advancedProfiles.filter { profile ->
            exclusionKeywords.none { keyword ->
                profile.keywords.any { it.contains(keyword, ignoreCase = true) }
            }
        }

        // The filter above drops a profile when any of its keywords contains any exclusion as a
        // substring, ignoring case. For example, excluding 雨 removes the gardener profile through
        // 雨水.
        if (candidates.isEmpty()) {
            return null
        }

        // 评分：越接近配置值，分数越低（更优）
        val scored = candidates.map { profile ->
            val dist = kotlin.math.abs(profile.elements - config.elements) +
                    kotlin.math.abs(profile.conflict - config.conflict) +
                    kotlin.math.abs(profile.completion - config.completion) +
                    kotlin.math.abs(profile.style.ordinal - config.style.ordinal) * 30
            // Distance adds the three slider gaps plus 30 points per style step, so one style step
            // weighs the same as a 30-point slider gap. Example: sliders 70, 85, 60 with CYBER
            // give the bounty hunter 0, while the cartographer gets 10+30+5+0=45.
            profile to dist
        }.sortedWith(SecondValueComparator())

        // The first pair after sorting with SecondValueComparator is treated as the best, and its
        // distance is the baseline for the loose match.
        val best = scored.firstOrNull() ?: return null
        val bestScore = best.second
        // 宽松匹配：允许与最佳分数相差一定阈值的方案
        val looseThreshold = 25 // 可调，越大越宽松
        // Keeps every profile within 25 of the first pair's distance. If that pair holds the
        // lowest distance, the reset sliders give 35, so only scores up to 60 pass, and that is
        // just the gardener.
        val looseMatches = scored.filter { it.second - bestScore <= looseThreshold }.map { it.first }.toMutableList()

        // 如果结果太少，按排序依次补充到前 N 个不重复的方案（保证有多样性）
        val minPool = minOf(3, scored.size)
        var index = 0
        while (looseMatches.size < minPool && index < scored.size) {
            val profile = scored[index].first
            if (!looseMatches.contains(profile)) {
                looseMatches.add(profile)
            }
            index++
        }
        if (looseMatches.isEmpty()) {
            looseMatches.add(scored.first().first)
        }

        // 排除与上一次相同的方案（如果还有其它可选）
        val finalCandidates = looseMatches.filter { it.bundle != lastAdvancedBundle }

        // finalCandidates is empty only when the pool holds nothing but the last shown profile. In
        // that case the first other profile in sorted order is used if one exists; otherwise the
        // same bundle repeats.
        val selected = when {
            finalCandidates.isNotEmpty() -> finalCandidates.random()
            scored.size > looseMatches.size ->
                scored.firstOrNull { it.first.bundle != lastAdvancedBundle }?.first ?: looseMatches.random()
            else -> looseMatches.random()
        }

        return selected.bundle
    }

    private fun renderEntryBundle(bundle: InspirationBundle) {
        renderResult(bundle, entryResultViews)
    }

    private fun renderAdvancedBundle(bundle: InspirationBundle) {
        renderResult(bundle, advancedResultViews)
    }

    private fun renderEntryPlaceholder() {
        renderResult(entryPlaceholder, entryResultViews)
        // 重置最后一次选中记录
        lastEntryBundle = null
    }

    /**
     * Shared by both modes: makes the panel visible, sets the six text fields and rebuilds the
     * hint list from scratch.
     */
    private fun renderResult(bundle: InspirationBundle, resultViews: ResultViews) {
        resultViews.container.visibility = View.VISIBLE
        resultViews.characterTitle.text = bundle.characterTitle
        resultViews.characterTraits.text = bundle.characterTraits
        resultViews.worldviewTitle.text = bundle.worldviewTitle
        resultViews.worldviewRule.text = bundle.worldviewRule
        resultViews.coreConflict.text = bundle.coreConflict
        resultViews.coreDilemma.text = bundle.coreDilemma

        // Old hint rows are removed first; without this, each render would append to the previous
        // hints. An empty hint list hides the hint container.
        resultViews.plotHints.removeAllViews()
        if (bundle.plotHints.isEmpty()) {
            resultViews.plotHints.visibility = View.GONE
        } else {
            resultViews.plotHints.visibility = View.VISIBLE
            bundle.plotHints.forEach { hint ->
                val itemView =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.item_inspiration_hint, resultViews.plotHints, false)
                // Each row is inflated with attachToRoot false, so its text can be set before it
                // is added explicitly below.
                itemView.findViewById<TextView>(R.id.tv_hint_text).text = hint
                resultViews.plotHints.addView(itemView)
            }
        }
    }

    /**
     * Posted so the measurement runs after the new result has been laid out. The offset is the
     * target's window y minus the scroll view's, for example 1400 - 200 = 1200 pixels. Scrolling
     * by it brings the panel's top to the scroll view's top, as far as the scroll range allows.
     */
    private fun scrollToResult(target: View) {
        binding.nsvContent.post {
            val targetLocation = IntArray(2)
            val nsvLocation = IntArray(2)
            target.getLocationInWindow(targetLocation)
            binding.nsvContent.getLocationInWindow(nsvLocation)
            val offset = targetLocation[1] - nsvLocation[1]
            binding.nsvContent.smoothScrollBy(0, offset)
        }
    }

    /**
     * Swaps the tab backgrounds and text colors, shows one mode's controls and restores that
     * mode's last result.
     */
    private fun updateMode(mode: InspirationMode) {
        if (currentMode == mode) return
        currentMode = mode

        val isEntry = mode == InspirationMode.ENTRY_LEVEL
        binding.tvTabEntry.background = ContextCompat.getDrawable(
            requireContext(),
            if (isEntry) R.drawable.bg_inspiration_tab_selected else R.drawable.bg_inspiration_tab_unselected
        )
        binding.tvTabAdvanced.background = ContextCompat.getDrawable(
            requireContext(),
            if (isEntry) R.drawable.bg_inspiration_tab_unselected else R.drawable.bg_inspiration_tab_selected
        )

        binding.tvTabEntry.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isEntry) R.color.color_FFAE6B else R.color.color_6B7280
            )
        )
        binding.tvTabAdvanced.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isEntry) R.color.color_6B7280 else R.color.color_FFAE6B
            )
        )

        binding.llEntryMode.visibility = if (isEntry) View.VISIBLE else View.GONE
        binding.llAdvancedMode.visibility = if (isEntry) View.GONE else View.VISIBLE

        // The entry panel always shows something, either a last result or the placeholder. The
        // advanced panel stays hidden until a first advanced generation succeeds.
        if (isEntry) {
            binding.llEntryResult.visibility = View.VISIBLE
            // 切回入门模式时恢复上次入门结果或占位
            if (lastEntryBundle != null) {
                renderEntryBundle(lastEntryBundle!!)
            } else {
                renderEntryPlaceholder()
            }
            binding.llAdvancedResult.visibility = View.GONE
        } else {
            binding.llEntryResult.visibility = View.GONE
            // 恢复上次高级模式结果（如果有），否则保持隐藏
            if (lastAdvancedBundle != null) {
                renderAdvancedBundle(lastAdvancedBundle!!)
            } else {
                binding.llAdvancedResult.visibility = View.GONE
            }
        }
    }


    /**
     * Returns the three ratio sliders to 50 and the style slider to the first style, REALISM.
     * Generated results and exclusions are left unchanged.
     */
    private fun resetAdvancedConfig() {
        binding.seekElements.progress = 50
        binding.seekConflict.progress = 50
        binding.seekCompletion.progress = 50
        binding.seekStyle.progress = 0
    }

    /**
     * Builds a new exclusion dialog from its view binding each time it is opened.
     */
    private fun showAddExclusionDialog() {
        val dialog = Dialog(requireContext())
        val dialogBinding = DialogInspirationExclusionBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        dialog.setContentView(dialogBinding.root)
        // The transparent window background lets the layout's own background show, and taps
        // outside the dialog don't close it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // Sizes the dialog to full width and content height once the window is showing.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialogBinding.tvCancel.throttleClick(block = DismissOnClick(dialog))

        // The confirm handler receives the dialog binding, this fragment and the dialog.
        // exclusionKeywords and renderExclusionChips are internal, so that handler can reach them.
        dialogBinding.tvConfirm.throttleClick(block = AddExclusionOnClick(dialogBinding, this, dialog))
    }

    /**
     * Rebuilds every chip from exclusionKeywords on each call; an empty list shows the empty hint
     * instead.
     */
    internal fun renderExclusionChips() {
        binding.chipExclusions.removeAllViews()
        if (exclusionKeywords.isEmpty()) {
            binding.tvExclusionEmpty.visibility = View.VISIBLE
            return
        }
        binding.tvExclusionEmpty.visibility = View.GONE

        exclusionKeywords.forEachIndexed { index, keyword ->
            val chip = Chip(requireContext())
            chip.text = keyword
            chip.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_6B7280))
            chip.chipBackgroundColor =
                ContextCompat.getColorStateList(requireContext(), R.color.color_F8F6F1)
            chip.isCloseIconVisible = true
            chip.closeIconTint =
                ContextCompat.getColorStateList(requireContext(), R.color.color_FFAE6B)
            // index is the chip's position at build time. Each removal is followed by a full
            // rebuild, so the captured indexes stay in step with the list.
            chip.setOnCloseIconClickListener {
                exclusionKeywords.removeAt(index)
                renderExclusionChips()
            }
            binding.chipExclusions.addView(chip)
        }
    }

    /**
     * Adapter that passes every progress change on as an Int and ignores the start and end of
     * touches.
     */
    private class SimpleSeekBarListener(
        private val onProgressChanged: (Int) -> Unit
    ) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            onProgressChanged.invoke(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

        override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
    }

    override fun initData() {
    }

}
