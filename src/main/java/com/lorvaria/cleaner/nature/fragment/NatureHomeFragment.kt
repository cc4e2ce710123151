/*
 * Builds a home screen that shows a list of category items from NatureHomeViewModel and, once
 * storage permissions are held, a section of recent files. onCreate configures the shared
 * ZFileManager singleton. initView wires the click handlers, binds both adapters to the view
 * model's LiveData, starts the category load and then checks permissions. If permissions are
 * missing, AskPermissionDialog is shown once; its PermissionDialogCallback calls
 * requestPermission, and a grant leads to refreshRecentFiles. onResume refreshes again whenever
 * the permissions are held, so a grant made outside this screen still updates the lists.
 */
package com.lorvaria.cleaner.nature.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lorvaria.base.bean.clean.RecentFile
import com.lorvaria.base.dialog.AskPermissionDialog
import com.lorvaria.base.view.WrapRecyclerview
import com.lorvaria.cleaner.cleanupexpert.R
import com.lorvaria.cleaner.cleanupexpert.databinding.FragmentSweetFileHomeLayoutBinding
import com.lorvaria.cleaner.nature.adapter.NatureHomeAdapter
import com.lorvaria.cleaner.nature.adapter.RecentFilesAdapter
import com.lorvaria.cleaner.nature.bean.ItemBean
import com.lorvaria.cleaner.nature.viewmodel.NatureHomeViewModel
import com.noah.filemanager.activity.AudioListActivity
import com.noah.filemanager.activity.ImageFolderActivity
import com.noah.filemanager.activity.MimeTypesActivity
import com.xm.ark.base.utils.device.AppUtils
import com.xmiles.tool.base.fragment.AbstractFragment
import com.zp.z_file.content.ZFileBean
import com.zp.z_file.content.ZFileConfiguration
import java.io.File
import unnamed.AppRuntime
import unnamed.FileScanHelper
import unnamed.LookupHelper
import unnamed.LogHelper
import unnamed.PermissionCallback
import unnamed.PermissionUtils
import unnamed.PrefKeys
import unnamed.PrefUtils
import unnamed.ZFileEventListener
import unnamed.ZFileImageLoader
import unnamed.ZFileManager

class NatureHomeFragment : AbstractFragment(), View.OnClickListener {

    /**
     * The same list is checked in applyStoragePermission and onResume, and requested in
     * requestPermission.
     */
    private val permissionList = arrayListOf(
        LookupHelper.decode(""),
        LookupHelper.decode("")
    )

    /**
     * Copy of the last non-empty recent-files list. The child-click handler indexes it by adapter
     * position, so it is replaced in the same observer step as mRecentFilesAdapter's data.
     */
    private val mFileList = mutableListOf<RecentFile>()

    /**
     * Starts with null data and is filled only by setNewData when the category LiveData emits.
     */
    private val mAdapter = NatureHomeAdapter(null)

    /**
     * Lazy, so ViewModelProvider runs on first use in initView rather than at construction.
     */
    private val mViewModel by lazy {
        getViewModel()
    }

    private val mRecentFilesAdapter = RecentFilesAdapter(ArrayList())

    /**
     * Built on first show with the current context; the callback keeps this fragment so that
     * confirming can call requestPermission.
     */
    private val mAskPermissionDialog: AskPermissionDialog by lazy {
        val askPermissionDialog = AskPermissionDialog(context)
   askPermissionDialog.setCallback(PermissionDialogCallback(this))
        askPermissionDialog
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The built configuration goes to the singleton below; the authority is the app's package
        // name with a suffix appended.
        val configuration: ZFileConfiguration = ZFileConfiguration.Builder().apply {
            sortBy(1)
            maxCount(4 * 1024)
            maxDepth(3)
            fileFilter(LookupHelper.decode(""))
            authority("${com.blankj.utilcode.util.AppUtils.getAppPackageName()}${LookupHelper.decode("")}")
        }.build()

        //init ZFileManager
        val fileManager = ZFileManager.getInstance()
        fileManager.setImageLoader(ZFileImageLoader())
        fileManager.setConfiguration(configuration)
        fileManager.setEventListener(ZFileEventListener())
    }


    override fun initView() {

        requireView().findViewById<LinearLayout>(R.id.ll_store).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_mine).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_mine).setOnClickListener(this)

        requireView().findViewById<WrapRecyclerview>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<WrapRecyclerview>(R.id.recycler_view).adapter = mAdapter
        // The clicked ItemBean is read from the adapter's own data, and its type is passed to
        // launchMimetypeActivity, which picks the screen.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val itemBean = adapter?.data?.get(position) as ItemBean?
            launchMimetypeActivity(itemBean?.type)
        }
        // Each emission replaces the whole category list in the adapter.
        mViewModel.getMDatas().observe(this) {
            mAdapter.setNewData(it)
        }
        // The result reaches the adapter through the observer registered just above.
        mViewModel.createListRefreshData()

        // The file is looked up in mFileList by position. One file type opens the router's folder
        // screen with the folder name and path as extras, a second is handed to
        // AppUtils.gotoInstall as a File, and any other type goes to router.openFile.
        mRecentFilesAdapter.setOnItemChildClickListener { adapter, view, position ->
            // Handle click on file items
            val recentFile = mFileList[position]
            if(recentFile.fileType == LookupHelper.decode("")) {
                val intent = Intent(context, AppRuntime.getInstance().router.folderActivity)
                intent.putExtra(LookupHelper.decode(""), LookupHelper.decode(""))
                intent.putExtra(LookupHelper.decode(""), recentFile.folderName)
                intent.putExtra(LookupHelper.decode(""), recentFile.folderPath)
                // If the fragment has no context, no activity is started.
                context?.startActivity(intent)
            } else if(recentFile.fileType == LookupHelper.decode("")) {
                val file = File(recentFile.filePath)
                context?.let { AppUtils.gotoInstall(it, file) }
            } else {
                AppRuntime.getInstance().router.openFile(recentFile.filePath, false)
            }
        }

        requireView().findViewById<WrapRecyclerview>(R.id.rv_home_recent_files).adapter = mRecentFilesAdapter

        // Opens the full recent-files screen named by the router.
        requireView().findViewById<TextView>(R.id.tv_home_more_recent_files).setOnClickListener {
            context?.let { startActivity(Intent(it, AppRuntime.getInstance().router.recentFilesActivity)) }
        }

        // A non-empty list replaces mFileList and the adapter data and shows the section. An empty
        // list only hides the section and leaves the previous data in place.
        mViewModel.getRecentFileLiveData().observe(this) {
            if (it.isNotEmpty()) {
                mFileList.clear()
                mFileList.addAll(it)
                mRecentFilesAdapter.setNewData(it)
                requireView().findViewById<ConstraintLayout>(R.id.cl_home_recent_files).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.cl_home_recent_files).visibility = View.GONE
            }
        }

        // Runs after both observers are registered, so a refresh started here reaches them.
        applyStoragePermission()
    }

    /**
     * There are three outcomes. With permissions held, the recent files refresh. Without them, if
     * ASK_PERMISSION is already set, only a toast is shown; otherwise the dialog opens. With a
     * null context, nothing happens.
     */
    private fun applyStoragePermission() {
        LogHelper.log(LookupHelper.decode(""))
        context?.let {
            if (!PermissionUtils.hasPermissions(it, permissionList)) {
                // PermissionDialogCallback sets this flag on confirm and on cancel, so once the
                // user has answered the dialog, later calls only show the toast.
                if (PrefUtils.getBoolean(PrefKeys.ASK_PERMISSION, false)) {
                    ToastUtils.showShort(LookupHelper.decode(""))
                    return
                }
                mAskPermissionDialog.show()
                return
            }
            refreshRecentFiles()
        }
    }

    private fun launchDocumentActivity(documentType: String?) {
        val intent = Intent(context, MimeTypesActivity::class.java)
        intent.putExtra(LookupHelper.decode(""), LookupHelper.decode(""))
        intent.putExtra(LookupHelper.decode(""), documentType)
        startActivity(intent)
    }

    /**
     * One type value opens the image folders and another opens the audio list. Any other value,
     * including null, opens MimeTypesActivity with the type as an extra.
     */
    private fun launchMimetypeActivity(mimetype: String?) {
        if (mimetype == LookupHelper.decode("")) {
            context?.let {
                ImageFolderActivity.start(it)
            }
        } else if (mimetype == LookupHelper.decode("")) {
            context?.let {
                it.startActivity(Intent(it, AudioListActivity::class.java))
            }
        } else {
            val intent = Intent(context, MimeTypesActivity::class.java)
            intent.putExtra(LookupHelper.decode(""), mimetype)
            context?.startActivity(intent)
        }
    }

    /**
     * Called from PermissionDialogCallback.onConfirm, which is why it is internal.
     */
    internal fun requestPermission() {
        val permissionRequest = PermissionUtils.with(this)
        permissionRequest.permissions(permissionList)
        permissionRequest.request(object : PermissionCallback {
                override fun onGranted(permissionList: List<String>?, allGranted: Boolean) {
                    // Refreshes whether or not allGranted is true.
                    refreshRecentFiles()
                }

                override fun onDenied(permissionList: List<String>?, anyForeverDenied: Boolean) {
                    super.onDenied(permissionList, anyForeverDenied)
                    Toast.makeText(context, LookupHelper.decode(""), Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * The view model reloads and then queries the recent files; results arrive through the
     * LiveData observers set up in initView.
     */
    fun refreshRecentFiles() {
        mViewModel.refresh(context)
        mViewModel.queryRecentFiles()
    }

    override fun initData() {

    }
    //当权限被允许，更新各列表显示
    override fun onResume() {
        super.onResume()
        if (PermissionUtils.hasPermissions(context, permissionList)) {
            refreshRecentFiles()
        }
    }

    private fun getViewModel(): NatureHomeViewModel {
        return ViewModelProvider(this).get(NatureHomeViewModel::class.java)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return inflateBinding(inflater, container)
    }

    fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSweetFileHomeLayoutBinding {
        // The container is not passed, so the root view is inflated without a parent.
        return FragmentSweetFileHomeLayoutBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_store -> {
                // The scan result is passed through FileScanHelper.onResult into setFileListData.
                FileScanHelper.scan(this) { scanRequest ->
                    FileScanHelper.onResult(scanRequest) { files ->
                        setFileListData(files)
                    }
                }
            }

            // Both the icon and the label navigate to the same ARouter path.
            R.id.iv_mine,
            R.id.tv_mine -> {
                ARouter.getInstance().build(LookupHelper.decode("")).navigation()
            }
        }
    }

    internal fun setFileListData(fileList: List<ZFileBean>?) {
        // Each bean's string form is appended with a blank line after it; a null list leaves the
        // builder empty.
        val data = StringBuilder()
        fileList?.let { for (bean in it) data.append(bean).append("\n\n") }
    }

}
