/*
 * Runs a three-page swipeable introduction and then opens MainActivity. onCreate counts fresh
 * launches, connects a FragmentStatePagerAdapter to the pager and its tab indicator, and registers
 * the activity as the page listener. Selecting the third page locks paging and tells the
 * ExitFragment to play a fade sequence; when that sequence ends, it starts MainActivity and
 * finishes this activity. The activity and its adapter share the exitFragment field: getItem sets
 * it when it builds the last page, and onCreate recovers it from the fragment manager after the
 * activity is recreated.
 */
package fenvenix.evive

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import fenvenix.evive.storage.SharedPreferencesManager
import io.zenrarix.R
import io.zenrarix.databinding.ActivityIntroductionBinding
import io.zenrarix.databinding.FragExitBinding
import io.zenrarix.databinding.FragImageBinding

class IntroductionActivity : AppCompatActivity(), ViewPager.OnPageChangeListener {

    /**
     * Data binding
     */
    // @formatter:off
    private lateinit var mBinding : ActivityIntroductionBinding
    // @formatter:on

    private var exitFragment: ExitFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_introduction)
        // After a rotation the pages come back without getItem, so the restored exit page is kept.
        exitFragment = supportFragmentManager.fragments.filterIsInstance<ExitFragment>().firstOrNull()
        // Every start of the app passes through this launcher once (not again on a rotation); the
        // home screen's rating prompt reads the count.
        if (savedInstanceState == null) {
            val sharedPreferencesManager = SharedPreferencesManager(this)
            sharedPreferencesManager.setAppOpenCount(sharedPreferencesManager.getAppOpenCount() + 1)
        }

        // The adapter is an inner class so that getItem can write the activity's exitFragment
        // field.
        mBinding.vpIntro.adapter = MYVpAdapter()
        // Passing true makes the tabs follow later changes to the adapter, so there is one dot per
        // page.
        mBinding.tabLayout.setupWithViewPager(mBinding.vpIntro, true)
        mBinding.vpIntro.addOnPageChangeListener(this)
        mBinding.vpIntro.setPagingEnabled(true)
        // With three pages and a limit of 2, every page stays created. The exit page's view is
        // therefore inflated before onPageSelected(2) calls animate, which needs that view.
        mBinding.vpIntro.offscreenPageLimit = 2
    }

    override fun onPageScrolled(position : Int, positionOffset : Float, positionOffsetPixels : Int) {

    }

    /**
     * Position 2 is the last page, because getCount returns 3. Turning paging off keeps the user
     * on this page while the sequence runs. The null check skips animate if the exit page has not
     * been created yet.
     */
    override fun onPageSelected(position : Int) {
        if (position == 2) {
            mBinding.vpIntro.setPagingEnabled(false)
            if (null != exitFragment) {
                exitFragment?.animate()
            }
        }
    }

    override fun onPageScrollStateChanged(state : Int) {

    }

    /**
     * Positions 0 and 1 are image pages that get their drawable under the key "IMG". Any other
     * position gets an ExitFragment. The fragment manager only asks getItem for a page it holds no
     * saved instance of.
     */
    inner class MYVpAdapter : FragmentStatePagerAdapter(supportFragmentManager) {

        override fun getItem(position : Int) : Fragment {
            when (position) {
                0 -> {
                    val frag = ImageFragment()
                    val b = Bundle()
                    // @formatter:off
                    b.putInt("IMG", R.drawable.getting_started_1_v2)
                    // @formatter:on
                    frag.arguments = b
                    return frag
                }
                1 -> {
                    val frag = ImageFragment()
                    val b = Bundle()
                    // @formatter:off
                    b.putInt("IMG", R.drawable.getting_started_2_v2)
                    // @formatter:on
                    frag.arguments = b
                    return frag
                }
                else -> {
                    // The field is overwritten each time a new exit page is built, so it always
                    // refers to the most recent instance.
                    exitFragment = ExitFragment()
                    return exitFragment!!
                }
            }
        }

        override fun getCount() : Int {
            return 3
        }
    }

    /**
     * Shows the drawable whose id is stored under "IMG". requireArguments throws if the arguments
     * are missing, but getItem always sets them.
     */
    class ImageFragment : Fragment() {
        override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
            // @formatter:off
            val mBinding: FragImageBinding = DataBindingUtil.inflate(inflater, R.layout.frag_image, container, false)
            // @formatter:on
            mBinding.imageView2.setImageResource(requireArguments().getInt("IMG"))
            return mBinding.root
        }
    }

    class ExitFragment : Fragment() {
        // @formatter:off
        private lateinit var mBinding : FragExitBinding
        // @formatter:on
        private var set : AnimatorSet? = null

        override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_exit, container, false)
            // These two texts start out invisible; animate fades them in one after the other.
            mBinding.textView13.alpha = 0.0f
            mBinding.textView14.alpha = 0.0f
            return mBinding.root
        }

        /**
         * A set that ended while the screen was away plays again, so that its end opens
         * MainActivity.
         */
        override fun onResume() {
            super.onResume()
            if (null != set && !set!!.isStarted) {
                set!!.start()
            }
        }

        /**
         * cancel still delivers onAnimationEnd. The fragment is no longer resumed at that point,
         * so the listener does not navigate.
         */
        override fun onDetach() {
            super.onDetach()
            if (null != set && set!!.isRunning) {
                set!!.cancel()
            }
        }

        /**
         * Each call builds a new chain: textView12 fades out, textView13 fades in and then out,
         * and textView14 fades in. Assuming the default 300 ms per animator, the chain runs
         * 500+300, then 300, then 500+300, then 300, which is 2200 ms in total. mBinding must
         * already be inflated, or the lateinit access throws.
         */
        fun animate() {
            set = AnimatorSet()
            if (null != set) {
                val originalInfoAnimation = ObjectAnimator.ofFloat(mBinding.textView12, "alpha", 0.0f)
                originalInfoAnimation.interpolator = DecelerateInterpolator()
                originalInfoAnimation.startDelay = 500

                val newInfoAnimation = ObjectAnimator.ofFloat(mBinding.textView13, "alpha", 1.0f)
                newInfoAnimation.interpolator = DecelerateInterpolator()

                val newInfoAnimation2 = ObjectAnimator.ofFloat(mBinding.textView13, "alpha", 0.0f)
                newInfoAnimation2.interpolator = DecelerateInterpolator()
                newInfoAnimation2.startDelay = 500

                val completeAnimation = ObjectAnimator.ofFloat(mBinding.textView14, "alpha", 1.0f)
                completeAnimation.interpolator = DecelerateInterpolator()

                // Each play/after pair links one step to the step before it, so the four animators
                // run strictly in sequence.
                set!!.play(completeAnimation).after(newInfoAnimation2)
                set!!.play(newInfoAnimation2).after(newInfoAnimation)
                set!!.play(newInfoAnimation).after(originalInfoAnimation)
                set!!.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation : Animator) {
                        // activity is null once the fragment is detached; in that case nothing
                        // happens.
                        val context : FragmentActivity? = activity
                        if (null != context) {
                            // If the fragment is not resumed when the set ends, no navigation
                            // happens here; onResume plays the set again.
                            if (isResumed) {
                                context.startActivity(Intent(activity, MainActivity::class.java))
                                // Finishing here keeps the Back button from returning to the
                                // introduction.
                                activity!!.finish()
                            }
                        }
                    }
                })
                set!!.start()
            }
        }
    }
}
