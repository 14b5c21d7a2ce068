/*
 * Wipes local app state in one call: clearData2 empties AppPreferences, the album, class, elnoLor
 * and staff-profile repositories, the persistent cookie jar and the AppPreferences2 store, then
 * records that a logout happened. The country held in AppPreferences2 is the one value carried
 * across the wipe, and did_log_out is the one value written after it.
 */
package app.session;

import android.content.SharedPreferences;

import app.data.region.Region2;
import app.poop.preferences.AppPreferences2;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.privivio.privivio.data.albums.AlbumsRepository;
import com.privivio.privivio.data.classes.ClassRepository;
import com.privivio.privivio.data.elnolor.ElnoLorRepository;
import com.privivio.privivio.data.preferences.AppPreferences;
import com.privivio.privivio.data.staff.StaffProfileRepository;

import q.v.c.Intrinsics;

public final class AppDataCleaner {
	public final AlbumsRepository albumsRepository;
	public final AppPreferences appPreferences;
	public final ClassRepository classRepository;
	public final ElnoLorRepository elnoLorRepository;
	public final PersistentCookieJar cookieJar;
	public final StaffProfileRepository staffProfileRepository;
	public final AppPreferences2 poopPreferences;

	public AppDataCleaner(AlbumsRepository albumsRepository2, AppPreferences appPreferences2, ClassRepository classRepository2, ElnoLorRepository elnoLorRepository2, PersistentCookieJar persistentCookieJar, StaffProfileRepository staffProfileRepository2, AppPreferences2 appPreferences22) {
		Intrinsics.e(albumsRepository2, "albumsRepository");
		Intrinsics.e(appPreferences2, "appPreferences");
		Intrinsics.e(classRepository2, "classRepository");
		Intrinsics.e(elnoLorRepository2, "elnoLorRepository");
		Intrinsics.e(persistentCookieJar, "persistentCookieJar");
		Intrinsics.e(staffProfileRepository2, "staffProfileRepository");
		Intrinsics.e(appPreferences22, "poopPreferences");
		albumsRepository = albumsRepository2;
		appPreferences = appPreferences2;
		classRepository = classRepository2;
		elnoLorRepository = elnoLorRepository2;
		cookieJar = persistentCookieJar;
		staffProfileRepository = staffProfileRepository2;
		poopPreferences = appPreferences22;
	}

	public final void clearData2() {
		y.a.a.d.d("clearData() called", new Object[0]);
		appPreferences.clearAll();
		albumsRepository.clearAll();
		classRepository.clearAll();
		elnoLorRepository.clearAll();
		PersistentCookieJar persistentCookieJar = cookieJar;
		// Locking on the jar itself keeps these clears, and the reload below, from interleaving
		// with other code that synchronizes on the same jar.
		synchronized (persistentCookieJar) {
			persistentCookieJar.b.clear();
			persistentCookieJar.c.clear();
		}
		PersistentCookieJar persistentCookieJar2 = cookieJar;
		synchronized (persistentCookieJar2) {
			persistentCookieJar2.b.clear();
			persistentCookieJar2.b.addAll(persistentCookieJar2.c.a());
		}
		staffProfileRepository.clearAll();
		AppPreferences2 appPreferences2 = poopPreferences;
		// The country is read before the clear and written back after it; swapping these steps
		// would lose it.
		Region2 country = appPreferences2.getCountry();
		// commit writes to storage before returning, so the clear is persisted before the country
		// is restored.
		appPreferences2.sharedPreferences.edit().clear().commit();
		poopPreferences.setCountry(country);
		SharedPreferences sharedPreferences = poopPreferences.sharedPreferences;
		SharedPreferences.Editor edit = sharedPreferences.edit();
		// did_log_out is written only after the clear, so the wipe cannot erase it.
		edit.putBoolean("did_log_out", true);
		edit.commit();
	}
}
