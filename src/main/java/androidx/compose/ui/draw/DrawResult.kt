/*
 * Wraps one object in `block` and lets `$r8$classId` tag the role that object plays; each
 * constructor sets both together. Every method casts `block` to the one type its role needs
 * without checking, so a call that doesn't match the constructor used throws ClassCastException.
 * The roles shown cover per-dimension spring specs, a Region, a scroll feedback provider, a splash
 * screen view provider, an application context, a pager-based cache window, an ActionMenuView menu
 * callback, a ViewStructure, a Typeface, a text attribute and a WebView message listener.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.ui.draw

import android.content.Context
import android.graphics.Region
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStructure
import android.webkit.WebView
import android.window.SplashScreenView

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.biometric.ErrorUtils
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.`TextLinkScope$$ExternalSyntheticLambda9`
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.view.ScrollFeedbackProviderCompat.ScrollFeedbackProviderApi35Impl
import androidx.core.view.inputmethod.TextAttributeCompat.TextAttributeCompatApi33Impl
import androidx.core.view.inputmethod.TextAttributeCompat.TextAttributeCompatApi37Impl
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.`FragmentManager$2`
import androidx.paging.ConflatedEventBus
import androidx.room.RoomRawQuery
import androidx.transition.`Transition$1`
import androidx.webkit.WebMessageCompat
import androidx.webkit.internal.JavaScriptReplyProxyImpl
import androidx.webkit.internal.WebViewFeatureInternal

import coil3.decode.`StaticImageDecoderKt$$ExternalSyntheticLambda0`

import eu.kanade.tachiyomi.ui.main.MainActivity

import java.lang.reflect.InvocationHandler
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.Ref

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

/**
 * Multi-purpose wrapper: [`$r8$classId`] selects the role this instance plays and [block] holds
 * the wrapped object for that role.
 */
public open class DrawResult :
    WebMessageListenerBoundaryInterface,
    MenuBuilder.Callback,
    Animations,
    LazyLayoutCacheWindow {

    /**
     * Role tag written by every constructor; the splash constructor at 114 writes the same value
     * again after delegating.
     */
    @JvmField
    public var `$r8$classId`: Byte = 0

    /**
     * Holds the object for the current role, or null when built with only a role id.
     */
    @JvmField
    public var block: Any? = null

    /**
     * Builds one FloatSpringSpec per vector component, all sharing dampingRatio and stiffness,
     * each using its own component as the third argument; a 3-component vector gives specs[0..2],
     * which get(index) later returns.
     */
    public constructor(dampingRatio: Float, stiffness: Float, vector: AnimationVector) {
        `$r8$classId` = 11
        val size = vector.size
        val specs = arrayOfNulls<FloatSpringSpec>(size)
        for (index in 0 until size) {
            specs[index] = FloatSpringSpec(dampingRatio, stiffness, vector[index])
        }
        block = specs
    }

    /**
     * Generic wrapper: the caller supplies both the object and its role id, and nothing checks
     * that they agree.
     */
    public constructor(wrapped: Any?, classId: Byte) {
        `$r8$classId` = classId
        block = wrapped
    }

    /**
     * Starts from an empty Region that set(IntRect) later fills.
     */
    public constructor() {
        `$r8$classId` = 21
        block = Region()
    }

    /**
     * On API 35 and up wraps the platform scroll feedback provider for the view; below that it
     * stores a `Transition$1` built with byte 11.
     */
    public constructor(view: NestedScrollView) {
        `$r8$classId` = 26
        block =
            if (Build.VERSION.SDK_INT >= 35) ScrollFeedbackProviderApi35Impl(view)
            else `Transition$1`(11.toByte())
    }

    /**
     * Picks ViewImpl31 on API 31 and up, else ConflatedEventBus, and creates the splash view
     * before storing it so that getView and getIconView read an already built view.
     */
    public constructor(activity: MainActivity) {
        `$r8$classId` = 25
        val impl: ConflatedEventBus =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                SplashScreenViewProvider.ViewImpl31(activity)
            else ConflatedEventBus(activity)
        impl.createSplashScreenView()
        block = impl
    }

    /**
     * Delegates to the activity constructor, so the cast below needs a ViewImpl31 and thus API 31
     * or higher; it then attaches the platform splash view.
     */
    public constructor(platformView: SplashScreenView, activity: MainActivity) : this(activity) {
        `$r8$classId` = 25
        (block as SplashScreenViewProvider.ViewImpl31).platformView = platformView
    }

    /**
     * Keeps the application context of the given context, not the context itself.
     */
    public constructor(context: Context) {
        `$r8$classId` = 9
        block = context.applicationContext
    }

    public constructor(classId: Byte) {
        `$r8$classId` = classId
    }

    /**
     * Reads the pager's latest page size plus spacing, so one page is cached ahead; for example, a
     * 1000 px page with 16 px spacing gives 1016, while the behind window is always 0.
     */
    override fun Density.calculateAheadWindow(viewport: Int): Int =
        (block as PagerState).latestPageSizeWithSpacing

    override fun Density.calculateBehindWindow(viewport: Int): Int = 0

    /**
     * Returns the spring spec for one component; an index outside the vector's size throws.
     */
    override fun get(index: Int): FloatAnimationSpec = (block as Array<FloatSpringSpec>)[index]

    public fun getExtras(): Bundle = (block as ViewStructure).extras

    public fun getIconView(): View = (block as ConflatedEventBus).iconView

    public fun getNativeTypeface_PYhJU0U(): Typeface = block as Typeface

    /**
     * Advertises to WebView the two features this listener handles.
     */
    override fun getSupportedFeatures(): Array<String> =
        arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")

    public fun getView(): ViewGroup = (block as ConflatedEventBus).splashScreenView

    override fun isNonScrollCachingEnabled(): Boolean = false

    /**
     * Returns true at the first menu provider whose host reports the options item as handled,
     * stopping there; returns false when no click listener is set or no provider handles it. The
     * item itself is not passed on.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = (block as ActionMenuView).mOnMenuItemClickListener
        if (listener != null) {
            val providers =
                listener.`this$0`.mMenuHostHelper.mMenuProviders
                    as CopyOnWriteArrayList<`FragmentManager$2`>
            for (provider in providers) {
                if (provider.`this$0`.dispatchOptionsItemSelected()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Forwards the mode change only when a menu builder callback is set.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        val callback = (block as ActionMenuView).mMenuBuilderCallback
        callback?.onMenuModeChange(menu)
    }

    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler,
    ) {
        // Converts the message to a WebMessageCompat and acts only on main-frame strings.
        // "interactiveBegin" releases the latch. "fail" sets the shared flag first, then releases
        // it, so a waiter sees the flag once await returns. A main-frame array buffer throws
        // IllegalStateException, and any other text is ignored.
        val messageInterface =
            ErrorUtils.castToSuppLibClass(WebMessageBoundaryInterface::class.java, message)
                as WebMessageBoundaryInterface
        val ports = messageInterface.ports
        val portQueries = arrayOfNulls<RoomRawQuery>(ports.size)
        for (index in ports.indices) {
            // Each port is wrapped in a RoomRawQuery built with byte 16, with the port's boundary
            // interface as its binding function.
            val query = RoomRawQuery(16.toByte(), false)
            query.bindingFunction =
                ErrorUtils.castToSuppLibClass(WebMessagePortBoundaryInterface::class.java, ports[index])
                    as WebMessagePortBoundaryInterface
            portQueries[index] = query
        }
        val compat: WebMessageCompat?
        if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            val payload =
                ErrorUtils.castToSuppLibClass(
                    WebMessagePayloadBoundaryInterface::class.java,
                    messageInterface.messagePayload,
                ) as WebMessagePayloadBoundaryInterface
            compat =
                when (payload.type) {
                    0 -> WebMessageCompat(payload.asString)
                    1 -> WebMessageCompat(payload.asArrayBuffer)
                    else -> null
                }
        } else {
            compat = WebMessageCompat(messageInterface.data)
        }
        if (compat != null) {
            val proxyInterface: IsomorphicObjectBoundaryInterface =
                ErrorUtils.castToSuppLibClass(JsReplyProxyBoundaryInterface::class.java, replyProxy)
                    as JsReplyProxyBoundaryInterface
            // Creates or reuses the reply proxy's peer object; the cast requires it to be a
            // JavaScriptReplyProxyImpl.
            proxyInterface.getOrCreatePeer(
                `StaticImageDecoderKt$$ExternalSyntheticLambda0`(proxyInterface, 1.toByte())
            ) as JavaScriptReplyProxyImpl
            // In this role block is a lambda whose captured fields are the latch and the failure
            // flag.
            val callback = block as `TextLinkScope$$ExternalSyntheticLambda9`
            val latch = callback.`f$0` as CountDownLatch
            val failed = callback.`f$1` as Ref.BooleanRef
            if (isMainFrame) {
                // mType true marks an array-buffer message.
                val isArrayBuffer = compat.mType
                if (isArrayBuffer) {
                    val typeName =
                        if (isArrayBuffer) (if (!isArrayBuffer) "Unknown" else "ArrayBuffer") else "String"
                    throw IllegalStateException(
                        "Wrong data accessor type detected. $typeName expected, but got String"
                    )
                }
                val text = compat.mString
                if (text != null) {
                    if (text == "interactiveBegin") {
                        latch.countDown()
                        return
                    }
                    if (text == "fail") {
                        failed.element = true
                        latch.countDown()
                        return
                    }
                }
            }
        }
    }

    /**
     * Replaces the region's contents with the rectangle's four edges.
     */
    public fun set(bounds: IntRect) {
        (block as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    public fun setClassName(name: String?) {
        (block as ViewStructure).setClassName(name)
    }

    public fun setContentDescription(value: String?) {
        (block as ViewStructure).setContentDescription(value)
    }

    /**
     * Scroll offsets are always reported as 0.
     */
    public fun setDimens(left: Int, top: Int, width: Int, height: Int) {
        (block as ViewStructure).setDimens(left, top, /* scrollX= */ 0, /* scrollY= */ 0, width, height)
    }

    /**
     * Baseline and line-height values are accepted but not stored.
     */
    public fun setFirstBaselineToTopHeight(firstBaselineToTopHeight: Int) {
        // no-op
    }

    /**
     * Package and type names are left null; only the id and resource name are set.
     */
    public fun setId(nativeId: Int, resourceName: String?) {
        (block as ViewStructure).setId(nativeId, /* packageName= */ null, /* typeName= */ null, resourceName)
    }

    public fun setLastBaselineToBottomHeight(lastBaselineToBottomHeight: Int) {
        // no-op
    }

    public fun setLineHeight(lineHeight: Int, lineHeightMultiplier: Float) {
        // no-op
    }

    public fun setText(text: CharSequence?) {
        (block as ViewStructure).setText(text)
    }

    /**
     * Colors and style are passed as 0; only the size is set.
     */
    public fun setTextStyle(size: Float) {
        (block as ViewStructure).setTextStyle(size, /* fgColor= */ 0, /* bgColor= */ 0, /* style= */ 0)
    }

    public fun toViewStructure(): ViewStructure = block as ViewStructure

    public companion object {
        /**
         * Returns null for a null attribute or below API 33. API 37 and up uses the Api37
         * implementation, and 33 to 36 use the Api33 one, both tagged 29.
         */
        @JvmStatic
        public fun wrap(textAttribute: Any?): DrawResult? {
            if (textAttribute != null) {
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 37) {
                    return DrawResult(TextAttributeCompatApi37Impl(textAttribute), 29.toByte())
                }
                if (sdk >= 33) {
                    return DrawResult(TextAttributeCompatApi33Impl(textAttribute), 29.toByte())
                }
            }
            return null
        }
    }
}
