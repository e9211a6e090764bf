/*
 * Static one-line wrappers over platform calls on RenderNode, Window and NotificationManager, each
 * passing its arguments through unchanged. They share no state and need no call order. Each
 * RenderNode setter changes only the node passed in, so callers create a node with a and then
 * configure it with any mix of the setters.
 */
package androidx.lifecycle;

import android.app.NotificationManager;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.Window;

public abstract class j0_2 {
    public static void n(NotificationManager notificationManager) {
        // n clears the notification delegate by passing null, while d sets it to a fixed package
        // name.
        notificationManager.setNotificationDelegate(null);
    }

    public static RenderNode a() {
        // Each call returns a fresh node carrying the debug name graphicsLayer.
        return new RenderNode("graphicsLayer");
    }

    public static void x(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void q(RenderNode renderNode, Paint paint) {
        // q and j differ only in the flag: q turns the compositing layer off and j turns it on,
        // both with the given paint.
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void t(RenderNode renderNode) {
        // t and o form a pair: t marks the content as not overlapping, o as overlapping.
        renderNode.setHasOverlappingRendering(false);
    }

    public static void l(Window window) {
        // l turns status bar contrast enforcement off, while r turns navigation bar contrast
        // enforcement on; the two are not a symmetric pair.
        window.setStatusBarContrastEnforced(false);
    }

    public static void j(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void r(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void o(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void v(RenderNode renderNode) {
        // Clears any pivot set through z or A, so the node goes back to its default pivot.
        renderNode.resetPivot();
    }

    public static void p(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void g(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static void B(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static void k(RenderNode renderNode, boolean z) {
        // Decides whether drawing is clipped to the outline set through i.
        renderNode.setClipToOutline(z);
    }

    public static void w(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static void d(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void i(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void z(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }

    public static void A(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static void y(RenderNode renderNode, float f) {
        renderNode.setRotationX(f);
    }

    public static void D(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }

    public static void s(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void u(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void f(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void C(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }
}
