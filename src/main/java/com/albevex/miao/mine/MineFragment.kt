/*
 * The profile tab. Four rows open the about screen, the contact screen or one of two web pages,
 * and a feed ad may fill a container.
 */
package com.albevex.miao.mine

import com.albevex.miao.R
import com.albevex.miao.ad.AdUtil
import com.albevex.miao.base.EngineFragment
import com.albevex.miao.base.throttleClick
import com.albevex.miao.databinding.FragmentMineBinding
import com.albevex.miao.splash.SerialConfig
import com.albevex.miao.splash.WebViewActivity

class MineFragment : EngineFragment<FragmentMineBinding>(R.layout.fragment_mine) {
    override fun initView() {
        binding.rlAbout.throttleClick {
            AboutUsActivity.start(requireContext())
        }
        binding.rlMessage.throttleClick {
            ContactActivity.start(requireContext())
        }
        binding.rlPrivacy.throttleClick {
            WebViewActivity.start(requireContext(), "https://docs.app.example/privacy.html")
        }
        binding.rlClean.throttleClick {
            WebViewActivity.start(requireContext(), "https://docs.app.example/user.html")
        }

        // Existing children are cleared first, so a new request does not add to old ads. The ?.
        // skips this step when the container is absent.
        binding.feedContainer?.removeAllViews()
        // Any adFlag other than 1 leaves the container empty.
        if (SerialConfig.adFlag == 1) {
            AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }
    }

    override fun initData() {
    }
}
