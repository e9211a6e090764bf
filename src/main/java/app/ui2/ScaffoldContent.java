/*
 * Pointer-input handler that, depending on mode, starts either a full gesture detector or a tap
 * detector on the given pointer scope, with the stored no-argument function wired into the
 * handlers. When the detector suspends, it passes the coroutine suspension marker back so the
 * coroutine can resume later.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.motion2.GestureConstants;
import app.motion2.GestureHandlers;
import app.motion2.LayoutLoader;
import app.motion2.TapGestures;
import app.selection.SelectionLambda;
import app.ui4.PointerLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class ScaffoldContent implements PointerInputEventHandler {
    public final int mode;
    public final Function0 block;

    public ScaffoldContent(int i, Function0 noArgFunction) {
        this.mode = i;
        this.block = noArgFunction;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        int i = this.mode;
        Unit unitValue = Unit.INSTANCE;
        Function0 noArgFunction = this.block;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                // Mode 0 wraps the stored function in a LambdaBlock, which becomes the second
                // handler of GestureHandlers; the other handlers are fixed lambdas.
                LambdaBlock lambdaBlock = new LambdaBlock(noArgFunction, 0, false);
                // Read for its side effect only; the value is not used.
                float threshold = GestureConstants.threshold;
                Object gestureResult = LayoutLoader.detectGestures(scope, new GestureHandlers(new PointerLambda(22), lambdaBlock, new SelectionLambda(20), new SelectionLambda(20), null), continuation);
                // Any result that is not the suspension marker collapses to Unit; the marker
                // itself is returned unchanged.
                if (gestureResult != coroutineSingletons) {
                    gestureResult = unitValue;
                }
                return gestureResult == coroutineSingletons ? gestureResult : unitValue;
            default:
                // Every mode other than 0 detects taps, with the stored function wrapped in a
                // GestureCallback.
                Object tapResult = TapGestures.detectTaps(scope, new GestureCallback(2, noArgFunction), continuation);
                return tapResult == coroutineSingletons ? tapResult : unitValue;
        }
    }
}
