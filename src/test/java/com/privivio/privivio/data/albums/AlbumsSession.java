package com.privivio.privivio.data.albums;

import android.content.Context;
import android.os.Looper;

import androidx.room.Room;

import app.coroutine.AppCoroutineDispatchers;

import com.privivio.privivio.data.database.AppDatabase;
import com.privivio.privivio.data.network.Api;
import com.privivio.privivio.data.staff.StaffProfileRepository;
import com.privivio.privivio.data.userinfo.UserInfoRepository;
import com.privivio.privivio.testing.SignedIn;

import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Dispatchers;
import org.robolectric.Shadows;
import standin.server.StandInServer;

/**
 * For the album tests: the seed's teacher signed in (SignedIn: the app's Api as AppComponent wires
 * it), school 1 and year 2026 selected, and the repositories the album screens are built with.
 */
public final class AlbumsSession {
    public final SignedIn signedIn = SignedIn.asStaff();
    public final StandInServer server = signedIn.getServer();
    public final Api api = signedIn.getApi();
    public final Context context = signedIn.getContext();
    public final StaffProfileRepository staffProfileRepository = signedIn.getStaffProfileRepository();
    public final AppCoroutineDispatchers dispatchers = new AppCoroutineDispatchers(Dispatchers.getMain(), Dispatchers.getIO());
    public final AppDatabase database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();

    public AlbumsSession() {
        staffProfileRepository.setSelectedSchoolId("1");
        staffProfileRepository.setSelectedYear(2026);
    }

    public AlbumsRepository albumsRepository() {
        return new AlbumsRepository(context, staffProfileRepository, new UserInfoRepository(dispatchers, api, database), api);
    }

    /** Runs the main looper until the condition holds (the view models post from other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public void close() {
        database.close();
        signedIn.stop();
    }
}
