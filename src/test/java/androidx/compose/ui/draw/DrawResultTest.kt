/*
 * Robolectric tests of DrawResult built around different objects: spring specs from an animation
 * vector, a Region from an IntRect, scroll feedback for a NestedScrollView, a context behind a
 * wrapper, a pager's prefetch window, a typeface, a ViewStructure forwarder, a text-attribute
 * wrapper, a WebView message listener and a menu callback. onSdk swaps Build.VERSION.SDK_INT so
 * version-gated branches run. The WebView test uses reflection proxies built by handler, message
 * and replyProxy.
 */
package androidx.compose.ui.draw

import android.app.assist.AssistStructure
import android.content.ContextWrapper
import android.graphics.Rect
import android.graphics.Region
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.view.ViewStructure
import android.webkit.WebView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.`Toolbar$1`
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.`TextLinkScope$$ExternalSyntheticLambda9`
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.core.view.ScrollFeedbackProviderCompat.ScrollFeedbackProviderApi35Impl
import androidx.core.view.inputmethod.TextAttributeCompat.TextAttributeCompatApi33Impl
import androidx.core.view.inputmethod.TextAttributeCompat.TextAttributeCompatApi37Impl
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.`FragmentManager$2`
import androidx.transition.`Transition$1`
import java.lang.reflect.InvocationHandler
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class DrawResultTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs block with SDK_INT forced to sdk and restores the previous value in finally, even when
     * block throws, so later checks see the real version.
     */
    private fun <T> onSdk(sdk: Int, block: () -> T): T {
        val real = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        try { return block() } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", real) }
    }

    @Test
    fun springSpecsRegionScrollFeedbackContextPagerWindowAndTypefaceRoles() {
        val vector = object : AnimationVector() {
            override val size = 2
            override fun get(index: Int) = listOf(0.5f, 2f)[index]
        }
        // Index 1 yields a spring whose visibility threshold is the vector's second entry: damping
        // 0.8, stiffness 300, threshold 2.
        val spec = DrawResult(0.8f, 300f, vector)[1] as FloatSpringSpec
        assertEquals(listOf(0.8f, 300f, 2f), listOf(spec.dampingRatio, spec.stiffness, spec.visibilityThreshold))

        // The region's bounds keep the rect's edges: left 1, top 2, right 30, bottom 40. They are
        // edges, not a width and height.
        val region = DrawResult().apply { set(IntRect(1, 2, 30, 40)) }.block as Region
        assertEquals(Rect(1, 2, 30, 40), region.bounds)

        assertTrue(DrawResult(NestedScrollView(app)).block is ScrollFeedbackProviderApi35Impl)
        // On API 34 the API 35 feedback class is not used, and a Transition$1 with classId 11 is
        // wrapped instead.
        assertEquals(11.toByte(), (onSdk(34) { DrawResult(NestedScrollView(app)) }.block as `Transition$1`).classId)

        // The wrapper is followed to its base context, so the application itself comes back.
        assertSame(app, DrawResult(ContextWrapper(app)).block)

        val window = DrawResult(PagerState(100, 8), 0)
        val density = object : Density { override val density = 1f }
        // With density 1 and 500 as the argument, the ahead window is 108 and the behind window 0.
        with(window) { assertEquals(listOf(108, 0), listOf(density.calculateAheadWindow(500), density.calculateBehindWindow(500))) }
        assertFalse(window.isNonScrollCachingEnabled())

        // The typeface comes back as the same instance.
        assertSame(Typeface.MONOSPACE, DrawResult(Typeface.MONOSPACE, 0).getNativeTypeface_PYhJU0U())
    }

    @Test
    fun viewStructureCallsAreForwardedWithZeroScrollAndColours() {
        // A real ViewNode filled through ViewNodeBuilder, both made by reflection, lets each
        // forwarded call be read back from the node.
        val node = ReflectionHelpers.callConstructor(AssistStructure.ViewNode::class.java)
        val builderClass = Class.forName("android.app.assist.AssistStructure\$ViewNodeBuilder")
        val builder = ReflectionHelpers.callConstructor(builderClass,
            ReflectionHelpers.ClassParameter.from(AssistStructure::class.java, AssistStructure()),
            ReflectionHelpers.ClassParameter.from(AssistStructure.ViewNode::class.java, node),
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, false)) as ViewStructure
        DrawResult(builder, 0).apply {
            // The four-argument call is forwarded as left 1, top 2, scroll 0 and 0, width 30 and
            // height 40.
            setDimens(1, 2, 30, 40)
            // Only the id and entry name are given, so the package stays null.
            setId(7, "title")
            setClassName("android.widget.TextView")
            setContentDescription("Title")
            setText("One Piece")
            // Giving only a size leaves text colour and style at 0, as the later check shows.
            setTextStyle(14f)
            setLineHeight(20, 1.5f)
            getExtras().putString("k", "v")
        }
        assertEquals(listOf(1, 2, 0, 0, 30, 40), listOf(node.left, node.top, node.scrollX, node.scrollY, node.width, node.height))
        assertEquals(listOf<Any?>(7, null, "title", "android.widget.TextView", "Title", "One Piece", 14f, 0, 0),
            listOf(node.id, node.idPackage, node.idEntry, node.className, node.contentDescription, node.text.toString(),
                node.textSize, node.textColor, node.textStyle))
        assertEquals("v", node.extras!!.getString("k"))
    }

    @Test
    fun textAttributeIsWrappedFromApi33WithTheNewerImplementationFrom37() {
        // On the test's default SDK the API 33 wrapper holds the string. From 37 the newer wrapper
        // is used, and below 33 or for null there is none.
        assertTrue((DrawResult.wrap("attr")!!.block as TextAttributeCompatApi33Impl).textAttribute == "attr")
        assertTrue(onSdk(37) { DrawResult.wrap("attr") }!!.block is TextAttributeCompatApi37Impl)
        assertNull(onSdk(32) { DrawResult.wrap("attr") })
        assertNull(DrawResult.wrap(null))
    }

    /**
     * An InvocationHandler that answers each method by its name. A name not in answers makes
     * getValue throw NoSuchElementException.
     */
    private fun handler(vararg answers: Pair<String, (Array<Any?>?) -> Any?>) =
        InvocationHandler { _, method, args -> answers.toMap().getValue(method.name)(args) }

    /**
     * A fake message with no ports whose payload reports type 0 for text, or 1 once arrayBuffer is
     * given.
     */
    private fun message(text: String?, arrayBuffer: ByteArray? = null) = handler(
        "getPorts" to { emptyArray<InvocationHandler>() },
        "getMessagePayload" to {
            handler("getType" to { if (arrayBuffer == null) 0 else 1 }, "getAsString" to { text }, "getAsArrayBuffer" to { arrayBuffer })
        },
    )

    /**
     * getOrCreatePeer is answered by calling the Callable passed as its first argument.
     */
    private val replyProxy = handler("getOrCreatePeer" to { (it!![0] as Callable<*>).call() })

    @Test
    fun webMessageListenerReleasesLatchOnMainFrameInteractiveBeginAndFlagsFail() {
        val view = WebView(app)
        val origin = Uri.parse("https://example.org")
        fun listener(latch: CountDownLatch, failed: Ref.BooleanRef) = DrawResult(`TextLinkScope$$ExternalSyntheticLambda9`(latch, failed), 0)

        val begun = CountDownLatch(1)
        val beginFailed = Ref.BooleanRef()
        val onBegin = listener(begun, beginFailed)
        // Neither interactiveBegin from a subframe nor another message from the main frame
        // releases the latch.
        onBegin.onPostMessage(view, message("interactiveBegin"), origin, false, replyProxy)
        onBegin.onPostMessage(view, message("loading"), origin, true, replyProxy)
        assertEquals(1L, begun.count)
        onBegin.onPostMessage(view, message("interactiveBegin"), origin, true, replyProxy)
        assertEquals(0L, begun.count)
        assertFalse(beginFailed.element)

        val failedLatch = CountDownLatch(1)
        val failed = Ref.BooleanRef()
        val onFail = listener(failedLatch, failed)
        // A fail message both sets the flag and counts the latch down, so waiters also wake on
        // failure.
        onFail.onPostMessage(view, message("fail"), origin, true, replyProxy)
        assertTrue(failed.element && failedLatch.count == 0L)

        // An array-buffer payload makes onPostMessage throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) {
            onFail.onPostMessage(view, message(null, byteArrayOf(1)), origin, true, replyProxy)
        }
    }

    @Test
    fun menuItemGoesToFirstAcceptingProviderAndMenuModeChangesAreForwarded() {
        val consulted = mutableListOf<Int>()
        // A FragmentManager whose only added entry records id and answers handles, wrapped as a
        // menu provider.
        fun provider(id: Int, handles: Boolean) =
            `FragmentManager$2`(FragmentManager().apply { mAdded.add { consulted.add(id); handles } })
        val toolbar = Toolbar().apply { mMenuHostHelper.mMenuProviders.addAll(listOf(provider(1, false), provider(2, true), provider(3, true))) }
        val menuView = ActionMenuView(app)
        val callback = DrawResult(menuView, 0)
        val menu = MenuBuilder()
        // Without a click listener on the menu view, the selection is not handled.
        assertFalse(callback.onMenuItemSelected(menu, RoboMenuItem()))
        menuView.mOnMenuItemClickListener = `Toolbar$1`(toolbar)
        assertTrue(callback.onMenuItemSelected(menu, RoboMenuItem()))
        // Provider 1 declines and provider 2 accepts, so provider 3 is never consulted.
        assertEquals(listOf(1, 2), consulted)

        val modeChanges = mutableListOf<MenuBuilder>()
        menuView.mMenuBuilderCallback = object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: android.view.MenuItem) = false
            override fun onMenuModeChange(menu: MenuBuilder) { modeChanges.add(menu) }
        }
        // onMenuModeChange is passed straight to the menu view's builder callback.
        callback.onMenuModeChange(menu)
        assertEquals(listOf(menu), modeChanges)
    }
}
