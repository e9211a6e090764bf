/*
 * Key handling on top of SettingsController, with the click action passed in as onClick.
 * pressedKeys maps key codes from k2.c_2.b to Job values, and heldKeys maps them to PressedKey
 * values. onKeyEvent consumes any pressedKeys entry for the key and decides whether onClick runs.
 * onReset and onCancel both go through releaseAllKeys, which walks each map's slots before calling
 * a() on it. onPreKeyEvent returns false for every key, and onPreEvent does nothing.
 */
package app.ui4;

import android.view.KeyEvent;

import ge.Function0;

import xe.Job;

public final class KeyboardInputNode extends SettingsController {
    public final p.z_2 pressedKeys;
    public final p.z_2 heldKeys;

    public KeyboardInputNode(Function0 onClick, y.i_2 interactionSource) {
        super(interactionSource, null, false, true, null, null, onClick);
        int sentinel = p.o_2.a;
        this.pressedKeys = new p.z_2(6);
        this.heldKeys = new p.z_2(6);
    }

    @Override
    public void onPreEvent(a3.z_2 scope) {
    }

    @Override
    public final m2.p0_2 createPointerInputNode() {
        e0.g_2 handler = new e0.g_2(6, this);
        m2.m_2 pointerDefaults = m2.k0_2.a;
        return new m2.p0_2(null, null, null, handler);
    }

    @Override
    public boolean onPreKeyEvent(KeyEvent keyEvent) {
        final long keyCode = k2.c_2.b(keyEvent);
        PressedKey k = (PressedKey) this.heldKeys.d(keyCode);
        return false;
    }

    @Override
    public void onKeyEvent(KeyEvent keyEvent) {
        final long keyCode = k2.c_2.b(keyEvent);
        boolean skipClick = false;
        // Without an entry, onClick runs. With an entry, onClick runs only when the Job is null or
        // its c() is true, and in the c() case i(null) is called on the Job first. f(keyCode) is
        // called on the map either way.
        if (this.pressedKeys.d(keyCode) != null) {
            final Job job = (Job) this.pressedKeys.d(keyCode);
            if (job != null) {
                if (job.c()) {
                    job.i(null);
                } else {
                    skipClick = true;
                }
            }
            this.pressedKeys.f(keyCode);
        }
        if (!skipClick) {
            onClick.invoke();
        }
    }

    @Override
    public void onReset() {
        this.releaseAllKeys();
    }

    @Override
    public void onCancel() {
        this.releaseAllKeys();
    }

    public final void releaseAllKeys() {
        final p.z_2 longMap = this.pressedKeys;
        Object[] rawStates = longMap.c;
        long[] lvalues = longMap.a_2;
        // The control words are scanned in groups of eight slots; size is the index of the last
        // group to visit.
        final int size = lvalues.length - 2;
        if (size >= 0) {
            int group = 0;
            while (true) {
                // Each byte of ctrlMask describes one slot; shifting right by 8 after each slot
                // brings the next slot's byte into the low position.
                long ctrlMask = lvalues[group];
                // skips groups without any full slot
                if ((~ctrlMask << 7 & ctrlMask & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Evaluates to 8 for every group before the last and to 7 when group equals
                    // size: with size 1, group 0 checks 8 slots and group 1 checks 7.
                    final int bitCount = 8 - (~(group - size) >>> 31);
                    for (int j = 0; j < bitCount; j++) {
                        // full slot
                        if ((0xffL & ctrlMask) < 128L) {
                            ((Job) rawStates[(group << 3) + j]).i(null);
                        }
                        ctrlMask >>= 8;
                    }
                    // A short final group ends the walk; otherwise the loop stops once group
                    // reaches size.
                    if (bitCount != 8) {
                        break;
                    }
                }
                if (group == size) {
                    break;
                }
                group++;
            }
        }
        longMap.a();
        final p.z_2 metaState = this.heldKeys;
        Object[] heldRawStates = metaState.c;
        long[] heldLValues = metaState.a_2;
        final int heldSize = heldLValues.length - 2;
        if (heldSize >= 0) {
            int group = 0;
            while (true) {
                long ctrlMask = heldLValues[group];
                if ((~ctrlMask << 7 & ctrlMask & 0x8080808080808080L) != 0x8080808080808080L) {
                    final int bitCount = 8 - (~(group - heldSize) >>> 31);
                    for (int j = 0; j < bitCount; j++) {
                        if ((0xffL & ctrlMask) < 128L) {
                            ((PressedKey) heldRawStates[(group << 3) + j]).getClass();
                            throw null;
                        }
                        ctrlMask >>= 8;
                    }
                    if (bitCount != 8) {
                        break;
                    }
                }
                if (group == heldSize) {
                    break;
                }
                group++;
            }
        }
        metaState.a();
    }
}
