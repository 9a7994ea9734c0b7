/*
 * Base fragment that inflates a data-binding layout, binds a view model and click listener into
 * it, watches a result stream to hide progress, show errors or force logout, and offers helpers to
 * launch activities and show snackbars. Android calls onCreate, then onCreateView, which builds
 * the binding, then onViewCreated, which starts observing and ends by calling the subclass's
 * setupViews. Permission and activity results go to one listener set through setResultListener.
 */
package com.cyrebex.main.base

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.cyrebex.R
import com.cyrebex.helper.custom.CustomProgress
import com.cyrebex.helper.util.PrefUtil
import com.cyrebex.helper.util.SnackbarUtils
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

/**
 * Subclasses pass the layout resource to inflate and, optionally, a FragmentFactory for child
 * fragments; B must be the generated binding class of that layout.
 */
abstract class BindingFragment<B : ViewDataBinding, VM : BaseViewModel> @JvmOverloads constructor(
        private val layoutId: Int,
        private val childCallbacks: FragmentFactory? = null)
    : Fragment() {
    /**
     * Resolved from Koin on first access; NONE mode does no locking, so it should only be read
     * from the main thread.
     */
    val prefs: PrefUtil by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<PrefUtil>() }
    /**
     * Built on first showProgress or hideProgress call with the context current at that moment.
     */
    private val progressBar: CustomProgress by lazy(LazyThreadSafetyMode.NONE) { get<CustomProgress> { parametersOf(context) } }
    /**
     * Assigned in onCreateView; reading it earlier, for example through showErrorToast, throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: B
    private var resultListener: ActivityResultListener? = null
    private var handler: Handler? = null
    private var hideRunnable: Runnable? = null

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setResultListener(resultListener: ActivityResultListener) {
        this.resultListener = resultListener
    }

    protected abstract fun setupViews()
    protected abstract fun createClickListener(): View.OnClickListener?
    protected abstract fun getResultData(): LiveData<ApiResult<Any>>?
    protected abstract fun createViewModel(): VM?

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the child manager already uses this factory when it
        // restores child fragments from saved state.
        childCallbacks?.let { childFragmentManager.fragmentFactory = it }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        // raw data binding variable ids of the view model and the click listener
        createViewModel()?.let {
            binding.setVariable(63, it)
        }
        createClickListener()?.let {
            binding.setVariable(2, it)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The listener sees the result before the default handling in super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        resultListener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun hideProgress() {
        try {
            // Dismisses only while the activity's view is shown; any exception is swallowed, so
            // calling this without a shown dialog or after detach does nothing.
            if (activity?.window?.decorView?.rootView?.isShown == true) {
                progressBar.dismiss()
            }
        } catch (e: Exception) {
            return
        }
    }

    @JvmOverloads
    fun launchActivity(act: Class<*>, bundle: Bundle? = null, list: List<Int>? = null, animate: Boolean = true) {
        val intent = Intent(requireActivity(), act)
        bundle?.let {
            intent.putExtras(it)
        }
        // Each entry is ORed into the intent's flags; a null or empty list adds none.
        if (!list.isNullOrEmpty()) {
            list.forEach {
                intent.addFlags(it)
            }
        }
        if (animate) {
            startActivity(intent, ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out).toBundle())
        } else {
            startActivity(intent)
        }
    }

    @JvmOverloads
    fun launchActivityForResult(act: Class<*>, requestCode: Int = 0, bundle: Bundle? = null, list: List<Int>? = null, animate: Boolean = true) {
        val intent = Intent(requireActivity(), act)
        bundle?.let {
            intent.putExtras(it)
        }
        if (!list.isNullOrEmpty()) {
            list.forEach {
                intent.addFlags(it)
            }
        }
        if (animate) {
            startActivityForResult(intent, requestCode, ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out).toBundle())
        } else {
            startActivityForResult(intent, requestCode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed with the view and is not added
        // twice when the view is recreated.
        getResultData()?.observe(viewLifecycleOwner, Observer {
            it.apply {
                when {
                    // The cast assumes the host activity is a BaseActivity. Any other host throws
                    // ClassCastException here.
                    resCode == 401 -> {
                        (requireActivity() as BaseActivity<*, *>).forceLogout(true)
                    }
                    // Branches are checked in order, so a result with resCode 401 never hides
                    // progress, and a result with resultType 6 and any other code matches neither
                    // branch and leaves the progress dialog as it is.
                    resultType != 6 -> {
                        hideProgress()
                        error?.let {
                            showErrorToast(it)
                        }
                    }
                }
            }
        })

        // Layouts without iv_back get null here and skip the back handler.
        view.findViewById<View>(R.id.iv_back)?.setOnClickListener {
            activity?.onBackPressed()
        }

        // Runs last, so subclasses can rely on the binding and the result observer being in place.
        setupViews()
    }

    fun showProgress() {
        try {
            if (!progressBar.isShowing) {
                progressBar.show()
            }
        } catch (e: Exception) {
            return
        }
    }

    @JvmOverloads
    fun showErrorToast(message: String, dismissCall: ((Boolean) -> Unit)? = null) {
        // Anchored on the binding root, so this needs the view to have been created.
        SnackbarUtils.showErrorSnackbar(message, binding.root, dismissCall)
    }

    @JvmOverloads
    fun showSuccessToast(message: String, dismissCall: ((Boolean) -> Unit)? = null) {
        SnackbarUtils.showSuccessSnackbar(message, binding.root, dismissCall)
    }

    private fun cancelPendingTask() {
        handler?.removeCallbacks(hideRunnable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {
        resultListener?.onActivityResult(requestCode, resultCode, resultIntent)
        super.onActivityResult(requestCode, resultCode, resultIntent)
    }

    override fun onStop() {
        super.onStop()
        cancelPendingTask()
    }
}
