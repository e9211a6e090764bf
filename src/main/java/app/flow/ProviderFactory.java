package app.flow;

import android.os.StatFs;

import com.google.android.gms.internal.measurement.p6_2;

import app.compose.effects.c0_2;
import app.compose.effects.d3_2;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

import rd.a0_2;

import ru.selvorio.common_api.entity.responses.AdApiEntity;
import ru.selvorio.common_api.entity.responses.AdsListApiEntity;
import ru.selvorio.common_api.entity.responses.CitiesListApiEntity;
import ru.selvorio.common_api.entity.responses.CityApiEntity;
import ru.selvorio.common_api.entity.responses.PopularRequestApiEntity;
import ru.selvorio.common_api.entity.responses.PopularRequestsListApiEntity;
import ru.selvorio.common_api.entity.responses.SettingApiEntity;
import ru.selvorio.common_api.entity.responses.SettingsGroupApiEntity;
import ru.selvorio.common_api.entity.responses.StoriesGroupApiEntity;
import ru.selvorio.common_api.entity.responses.StoriesGroupListApiEntity;
import ru.selvorio.common_api.entity.responses.StoryApiEntity;
import ru.selvorio.common_api.entity.responses.StringConstantApiEntity;
import ru.selvorio.common_api.entity.responses.StringConstantsGroupApiEntity;

import z1.o0_2;

// Zero-argument factory; kind selects the value that invoke() produces.
public final class ProviderFactory implements ge.a {
    /**
     * Kinds 0 to 28 have their own branches. Any other value falls to the default branch.
     */
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The source argument is ignored. This constructor always gives kind 24.
     */
    public ProviderFactory(e6.h_2 source) {
        this.kind = 24;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Reads of static holders below are kept so that their class initializers run.
                d3_2 local = DefaultProviders.LOCAL;
                return DefaultEntry.value;
            }
            case 1: {
                return Resolver.shared;
            }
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
            case 3: {
                // Same static-read pattern as case 0. The result is always TRUE.
                d3_2 local = b1.d_2.a;
                return Boolean.TRUE;
            }
            case 4: {
                q2.m_2 local = b1.l_2.a_2;
                return Boolean.TRUE;
            }
            case 5: {
                return new q3.f_2(48);
            }
            case 6: {
                return new b1.p_2();
            }
            case 7: {
                return new q3.f_2(0);
            }
            case 8: {
                return d1.e_2.a;
            }
            case 9: {
                return new c0.z_2(0, 0);
            }
            case 10: {
                // Each call returns a new random UUID string, so no two invocations share a value.
                return UUID.randomUUID().toString();
            }
            case 11: {
                return a0_2.a;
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
            case 15: {
                // The Latin to Cyrillic table moved to the converter that reads it.
                return app.search4.LayoutConverter.latinToCyrillic();
            }
            // Cases 16 to 22 follow one pattern. The companion read comes first, then an nf.c_2 is
            // built from the element type's serializer with 0.
            case 16: {
                AdsListApiEntity.Companion companion = AdsListApiEntity.Companion;
                return new nf.c_2(AdApiEntity.$serializer.INSTANCE, 0);
            }
            case 17: {
                CitiesListApiEntity.Companion companion = CitiesListApiEntity.Companion;
                return new nf.c_2(CityApiEntity.$serializer.INSTANCE, 0);
            }
            case 18: {
                PopularRequestsListApiEntity.Companion companion = PopularRequestsListApiEntity.Companion;
                return new nf.c_2(PopularRequestApiEntity.$serializer.INSTANCE, 0);
            }
            case 19: {
                SettingsGroupApiEntity.Companion companion = SettingsGroupApiEntity.Companion;
                return new nf.c_2(SettingApiEntity.$serializer.INSTANCE, 0);
            }
            case 20: {
                StoriesGroupApiEntity.Companion companion = StoriesGroupApiEntity.Companion;
                return new nf.c_2(StoryApiEntity.$serializer.INSTANCE, 0);
            }
            case 21: {
                StoriesGroupListApiEntity.Companion companion = StoriesGroupListApiEntity.Companion;
                return new nf.c_2(StoriesGroupApiEntity.$serializer.INSTANCE, 0);
            }
            case 22: {
                StringConstantsGroupApiEntity.Companion companion = StringConstantsGroupApiEntity.Companion;
                return new nf.c_2(StringConstantApiEntity.$serializer.INSTANCE, 0);
            }
            case 23: {
                // Kind 23 never returns a value. Every call ends by throwing p6_2 after e1.u_2.b.
                e1.u_2.b("Unexpected call to default provider");
                throw new p6_2();
            }
            case 24: {
                return a0_2.a;
            }
            case 25: {
                return Boolean.TRUE;
            }
            case 26: {
                // nextInt(2147418112) gives 0 to 2147418111. Adding 65536 gives 65536 to
                // Integer.MAX_VALUE, so the result never overflows and is always above 0xFFFF.
                return je.d_2.b.a().nextInt(2147418112) + 65536;
            }
            case 27: {
                return new o0_2(z1.y_2.c(1308617531));
            }
            case 28: {
                d3_2 local = i0.r_2.a;
                return null;
            }
            // Reached by negative kinds and kinds above 28.
            default: {
                return new q3.j(0L);
            }
        }
    }
}
