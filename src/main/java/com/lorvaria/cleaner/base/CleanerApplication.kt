/*
 * Bootstraps every process of the app: `attachBaseContext` sets up storage, the keep-alive launch
 * config, routing and analytics, and `onCreate` then runs shared initialisers, builds a
 * per-process proxy and configures image loading and pull-to-refresh. A process the keep-alive
 * manager marks as its own returns early from both callbacks, so it skips everything after those
 * checks. The main process also records the first launch time, refreshes the home widget and
 * starts push. The `pushStarted` flag, set in `initPush`, stops `onCreate` from launching push and
 * registering the charge receiver a second time.
 */
package com.lorvaria.cleaner.base

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.text.TextUtils
import android.webkit.WebView
import com.agg.common.love.Love
import com.alibaba.android.arouter.launcher.ARouter
import com.autonandroid.server.ctscontem.R
import com.blankj.utilcode.util.Utils
import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.charge.receiver.ChargeReceiver
import com.lorvaria.cleaner.launch.CleanerADStartActivity
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBatteryUpdateUtil
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.tencent.mmkv.MMKV
import com.xm.ark.base.utils.device.AppUtils
import java.io.File
import unnamed.AppInitializer
import unnamed.AppPaths
import unnamed.AnalyticsInitializer
import unnamed.BaseProxy
import unnamed.ChannelCodeReader
import unnamed.ChannelUtils
import unnamed.CrashHandler
import unnamed.CrashReporter
import unnamed.ForegroundState
import unnamed.KeepAliveManager
import unnamed.LaunchConfig
import unnamed.LogHelper
import unnamed.LookupHelper
import unnamed.MainProcessProxy
import unnamed.MemoryCache
import unnamed.ModuleInitializer
import unnamed.OtherProcessProxy
import unnamed.ProcessChecker
import unnamed.PushLauncher
import unnamed.PushScheduler
import unnamed.Prefs
import unnamed.ResourceHelper
import unnamed.StarbabaParams
import unnamed.StatisticsManager
import unnamed.UserSession
import unnamed.ApplicationHolder

/**
 * 应用主类
 */
class CleanerApplication : BaseApplication() {

    companion object {

        /**
         * Assigned in `onCreate` before the keep-alive check, so `get()` works in every process
         * once `onCreate` has passed that point and throws `UninitializedPropertyAccessException`
         * before it.
         */
        private lateinit var instance: CleanerApplication

        /**
         * Only assigned after the keep-alive early return in `onCreate`, so in a keep-alive
         * process this property is never initialised.
         */
        private lateinit var baseApplicationProxy: BaseProxy

        /**
         * 返回 [CleanerApplication.baseApplicationProxy] 是否就绪.
         * 当 [CleanerApplication.baseApplicationProxy] 还未初始化时抛出异常.
         */
        val isProxyReady: Boolean
            get() = baseApplicationProxy.isReady()

        /**
         * 用于对外提供唯一的 [CleanerApplication] 实例对象.
         *
         * @return [CleanerApplication.instance] 实例.
         */
        @JvmStatic
        fun get(): CleanerApplication = instance
    }

    /** initPush 已启动推送并注册充电广播 */
    private var pushStarted = false

    /**
     * Runs before `onCreate`; the steps before the keep-alive check run in every process of the
     * app.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MMKV must be initialised before any MMKV instance is used, so this comes first.
        MMKV.initialize(base)

        // 进程保活配置
        val builder = LaunchConfig.builder()
        builder.setAppName(ChannelUtils.getAppName(this, packageName))
        builder.setTip(getString(com.defianttech.diskdiggerpro.R.string.start_activity_tip))
        builder.setIcon(R.drawable.app_icon) // 应用 ICON
        builder.setStartActivity(CleanerADStartActivity::class.java)// 开屏页
        val launchConfig = builder.build()
        // Keep-alive is configured before the process check below, because `isKeepAliveProcess` is
        // asked right after `initKeepLive`.
        KeepAliveManager.attach(base, this, launchConfig)
        ProcessChecker.check()
        initKeepLive()
        // From here on only processes other than the keep-alive one set up routing, the common app
        // and analytics.
        if (KeepAliveManager.isKeepAliveProcess(this)) {
            return
        }

        if (ForegroundState.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)

        // The analytics parameters built next call `CommonApp.get().context`, so the common app is
        // attached first.
        CommonApp.get().attach(base)
        AnalyticsInitializer.init(this, getStarbabaParams())
        StatisticsManager.getInstance().attach(this)

    }

    /**
     * Every resource lookup on the application passes through `ResourceHelper`, which may return a
     * different `Resources` than the framework's.
     */
    override fun getResources(): Resources? {
        val res = super.getResources()
        return ResourceHelper.getResources(res)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading `resources` calls the override above, so a configuration that `ResourceHelper`
        // flags is re-fetched through it before the superclass handles the change.
        if (ResourceHelper.shouldReload(newConfig)) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()

        // These run in every process, including the keep-alive one, with the current user id and
        // restriction flag.
        AppInitializer.preInit(this, UserSession.getUserId(), UserSession.isRestricted())
        AppInitializer.init(this, UserSession.getUserId(), UserSession.isRestricted())
        initArouter()
        instance = this
        // Called before the keep-alive return; it acts only when the process name equals the
        // package name.
        initPush()
        if (KeepAliveManager.isKeepAliveProcess(this)) {
            return
        }
        CommonApp.get().init(this)
        ModuleInitializer().init()
        Prefs.setInitialized(true)
        // The proxy is chosen by process name (see `createProxy`) and its `onCreate` runs right
        // away.
        baseApplicationProxy = createProxy(this)
        baseApplicationProxy.onCreate()

        CrashReporter.init(this, CrashHandler())
        initImageLoader()
        configSmartRefresh()

        // Widget refresh happens only in the main process and only if a 4x1 widget instance
        // exists.
        if (isMainProcess(this)) {
            if (WidgetClearBoostBatteryUpdateUtil.hasWidget(
                    this,
                    WidgetClearBoostBattery4X1::class.java
                )
            ) {
                WidgetClearBoostBatteryUpdateUtil.updateWidget()
            }
        }
        //-----------------------------仅主进程执行-----------------------
        if (isMainProcess(this)) {
            // A stored value of 0 means no first launch has been recorded, so the current time is
            // saved once and kept afterwards.
            if (Prefs.getFirstLaunchTime() == 0L) {
                val currentTime = System.currentTimeMillis()
                Prefs.setFirstLaunchTime(currentTime)
            }
            StatisticsManager.getInstance().init(this)
            Love.init()
            // If `initPush` already launched push and registered the receiver, this is skipped so
            // the receiver is not registered twice.
            if (!pushStarted) {
                PushLauncher.launch(this)
                registerChargeReceiver()
            }
        }
    }

    /**
     * A process named exactly like the package (for example `com.app`) gets the main proxy; a name
     * such as `com.app:remote`, or an empty name, gets the other-process proxy.
     */
    private fun createProxy(application: Application): BaseProxy {
        val processName = AppUtils.getCurProcessName(Utils.getApp())

        if (!TextUtils.isEmpty(processName)) {
            return if (processName == application.packageName) {
                MainProcessProxy(application)
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    // On Android P and later, WebView refuses to share one data directory between
                    // processes, so each secondary process gets its own suffix.
                    WebView.setDataDirectorySuffix(processName)
                }
                OtherProcessProxy(application)
            }
        }
        return OtherProcessProxy(application)
    }

    /**
     * Builds the analytics configuration with test mode off and every text value taken from
     * `LookupHelper`; the main and splash activity are both the ad start screen.
     */
    private fun getStarbabaParams(): StarbabaParams {
        val builder = StarbabaParams.Builder()
        builder.setAppName(LookupHelper.lookup(""))
        builder.setTestMode(false)
        builder.setNetMode(1)
        builder.setProductId(LookupHelper.lookup(""))
        builder.setChannel(LookupHelper.lookup(""))
        builder.setAppVersion(LookupHelper.lookup(""))
        builder.setWxAppId(LookupHelper.lookup(""))
        builder.setWxSecret(LookupHelper.lookup(""))
        builder.setSaServerUrl(getSaServerUrl(false))
        builder.setSaTestServerUrl(getSaServerUrl(true))
        builder.setCrashAppId(LookupHelper.lookup(""))
        builder.setAppKey(LookupHelper.lookup(""))
        builder.setAppIcon(R.drawable.app_icon)
        builder.setUserAgreementUrl(LookupHelper.lookup(""))
        builder.setPrivacyPolicyUrl(LookupHelper.lookup(""))
        builder.setAdAppId(LookupHelper.lookup(""))
        builder.setAdAppKey(LookupHelper.lookup(""))
        builder.setPushAppId(LookupHelper.lookup(""))
        builder.setPushAppKey(LookupHelper.lookup(""))
        builder.setMainActivity(CleanerADStartActivity::class.java)
        builder.setSplashActivity(CleanerADStartActivity::class.java)
        builder.setMediationAppId(LookupHelper.lookup(""))
        builder.setMediationAppKey(LookupHelper.lookup(""))
        // Marks a review channel when the channel code read from the common app's context equals
        // the looked-up value.
        builder.setReviewChannel(
            ChannelCodeReader.read(CommonApp.get().context).equals(LookupHelper.lookup(""))
        )
        builder.setEnableStatistics(true)
        builder.setAppPackageName(LookupHelper.lookup(""))
        builder.setExtraConfig("")
        builder.setExtraParams("")
        return builder.build()
    }

    /**
     * Chooses which of two looked-up values is returned; the builder gets the production URL with
     * `false` and the test URL with `true`.
     */
    private fun getSaServerUrl(isTest: Boolean): String {
        return if (isTest) LookupHelper.lookup("") else LookupHelper.lookup("")
    }

    private fun isMainProcess(application: Application): Boolean {
        return ApplicationHolder.isMainProcess(application)
    }

    /**
     * 初始化ImageLoader
     */
    private fun initImageLoader() {
        val imageLoader = ImageLoader.getInstance()
        val config = ImageLoaderConfiguration.Builder(applicationContext)
        // Images are cached on disk under `AppPaths.imageCacheDir` with no size cap, plus a memory
        // cache.
        val file = File(AppPaths.imageCacheDir)
        config.diskCache(UnlimitedDiskCache(file))//磁盘缓存
        config.memoryCache(MemoryCache(true, applicationContext))
        imageLoader.init(config.build())
    }

    /**
     * 初始化进程保活服务
     */
    private fun initKeepLive() {
        // With no user id, or when the user is restricted, keep-alive is not started and nothing
        // is logged.
        if (UserSession.getUserId().isEmpty() || UserSession.isRestricted()) {
            LookupHelper.lookup("")
            LookupHelper.lookup("") + ChannelUtils.getProcessName()
            return
        }

        if (isMainProcess(this)) {
            // In the main process the service is started only when `ProcessChecker` reports it is
            // not already running; any other process starts it unconditionally.
            if (!ProcessChecker.isRunning(this)) {
                KeepAliveManager.start(this)
                LookupHelper.lookup("")
                LookupHelper.lookup("")
            }
        } else {
            KeepAliveManager.start(this)//开启保活服务
            LookupHelper.lookup("")
            LookupHelper.lookup("")

        }

        LogHelper.log(
            LookupHelper.lookup("")
        )
    }

    /**
     * 注册手机充电事件接收广播
     */
    private fun registerChargeReceiver() {
        val chargeReceiver = ChargeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(LookupHelper.lookup(""))
        intentFilter.addAction(LookupHelper.lookup(""))
        intentFilter.addAction(LookupHelper.lookup(""))
        // The highest priority puts this receiver first for any ordered broadcast that matches
        // these actions.
        intentFilter.priority = Int.MAX_VALUE
        registerReceiver(chargeReceiver, intentFilter)
    }

    /**
     * 初始化Arouter
     */
    private fun initArouter() {
        if (ForegroundState.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
    }

    /**
     * 开启通知栏推送
     */
    private fun initPush() {
        // Push is started only in the process whose name equals the package name, and only when
        // `ProcessChecker` reports nothing running yet; `pushStarted` then tells `onCreate` not to
        // repeat it.
        if (ChannelUtils.getProcessName() != packageName)
            return
        if (!ProcessChecker.isRunning(CommonApp.get().context)) {
            PushScheduler.start()
            PushLauncher.launch(this)
            registerChargeReceiver()//注册手机充电接收广播
            pushStarted = true
        }
    }

    /**
     * configure SmartRefreshLayout
     */
    private fun configSmartRefresh() {
        // These are global defaults, used by every SmartRefreshLayout that does not set its own
        // header or footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(  //Header
        { context: Context, layout: RefreshLayout ->
            createClassicsHeader(context, layout)
        })
        SmartRefreshLayout.setDefaultRefreshFooterCreator(  //Footer
        { context: Context, layout: RefreshLayout ->
            createClassicsFooter(context, layout)
        })
    }

    private fun createClassicsHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return ClassicsHeader(context)
    }

    private fun createClassicsFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        val classics = ClassicsFooter(context)
        // The footer title text size is set to 20; the header keeps the library's default look.
        classics.setTextSizeTitle(20f)
        return classics
    }
}
