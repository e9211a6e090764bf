package app.flow;

import android.os.StatFs;

import com.google.android.gms.internal.measurement.p6_2;

import app.compose.effects.c0_2;

import java.io.File;

/**
 * Kinds 2, 4, 8, 12, 13, 14 and 23 of ProviderFactory (R8-merged), moved whole out of
 * app/flow/ProviderFactory.java: they reach library internals (left out of the build, see
 * build/excluded.txt).
 */
public final class ProviderFactoryKinds implements ge.a {
    public final int kind;

    public ProviderFactoryKinds(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                // d1.b_2.z is passed both first and twentieth. The order must match the parameters
                // of b1.c_2 one for one.
                return new b1.c_2(d1.b_2.z, d1.b_2.j, d1.b_2.A, d1.b_2.k, d1.b_2.e, d1.b_2.E, d1.b_2.n, d1.b_2.F,
                        d1.b_2.o, d1.b_2.R, d1.b_2.t, d1.b_2.S, d1.b_2.u, d1.b_2.a, d1.b_2.g, d1.b_2.I, d1.b_2.r,
                        d1.b_2.Q, d1.b_2.s, d1.b_2.z, d1.b_2.f, d1.b_2.d, d1.b_2.b, d1.b_2.h, d1.b_2.c, d1.b_2.i,
                        d1.b_2.x, d1.b_2.y, d1.b_2.D, d1.b_2.J, d1.b_2.P, d1.b_2.K, d1.b_2.L, d1.b_2.M, d1.b_2.N,
                        d1.b_2.O, d1.b_2.B, d1.b_2.C, d1.b_2.l, d1.b_2.m, d1.b_2.G, d1.b_2.H, d1.b_2.p, d1.b_2.q,
                        d1.b_2.T, d1.b_2.U, d1.b_2.v, d1.b_2.w);
            }
            case 4: {
                q2.m_2 local = b1.l_2.a_2;
                return Boolean.TRUE;
            }
            case 8: {
                return d1.e_2.a;
            }
            case 12: {
                c0_2 local = d.l_2.a;
                // The static read happens, but the result is always null.
                return null;
            }
            case 13: {
                c0_2 local = d.m_2.a;
                return null;
            }
            case 14: {
                ig.r_2 fileSystem = ig.k_2.a_2;
                ig.v_2 directory = ig.k_2.b.e("coil3_disk_cache");
                // The 10 MiB fallback is kept if any step below throws. It is also the lower
                // clamp.
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs fs = new StatFs(absolutePath);
                    // Example: a 64 GiB volume gives 2% ≈ 1.28 GiB, which is clamped to 250 MiB. A
                    // 200 MiB volume gives 4 MiB, which is raised to 10 MiB. The multiply is done
                    // in long arithmetic.
                    long blockCountLong = fs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MiB and 250 MiB.
                    maxSize = j7.g_2.j((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // the default size is kept
                }
                // Directory and file system are the ones read at the top of this branch, whether
                // or not sizing succeeded.
                return new d7.h_2(maxSize, fileSystem, directory);
            }
            case 23: {
                // Kind 23 never returns a value. Every call ends by throwing p6_2 after e1.u_2.b.
                e1.u_2.b("Unexpected call to default provider");
                throw new p6_2();
            }
            default: {
                return null;
            }
        }
    }
}
