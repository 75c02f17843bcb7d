/*
 * Dagger module that opens the app's Room database by hand and exposes its DAOs and mappers.
 * provideAppDatabase builds a DatabaseConfiguration, loads the generated implementation class by
 * name through reflection and initialises it. The DAO providers then read from that AppDatabase,
 * so it has to be provided before either DAO. The two mapper providers take no input and return a
 * new mapper on each call.
 */
package app.di.bindings;

import android.app.ActivityManager;
import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.eldevex.damacagentsapp.android.common.storage.AppDatabase;
import com.eldevex.damacagentsapp.android.data.currency.model.CurrencyRateDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import app.cache.entity.CurrencyRateEntity;
import app.cache.entity.UnitEntity;
import app.cache.mapper.CurrencyRateMapper;
import app.cache.mapper.Transformer2;
import app.cache.mapper.UnitDetailsMapper;
import app.db.dao.CurrencyRateDao;
import app.db.dao.UnitDao;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import shared.text.StringBuilders;

/** Database module. */
@Module
public final class DatabaseModule {
	
	@Provides
	public final AppDatabase provideAppDatabase(final Context context) {
		if (context == null) {
			Intrinsics.checkParameterIsNotNull(null, "context");
			throw null;
		}
		// Inlined Room database builder for "damac-db"
		if ("damac-db".trim().length() == 0) {
			throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
		}
		RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
		// An empty MigrationContainer means no migrations are registered for schema upgrades.
		RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
		if (context == null) {
			throw new IllegalArgumentException("Cannot provide null context for the database.");
		}
		Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
		FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
		// The arguments follow Room's DatabaseConfiguration constructor order. The resolved
		// journal mode goes in rather than AUTOMATIC, and Room's shared IO executor fills both
		// executor slots.
		DatabaseConfiguration configuration = new DatabaseConfiguration(context, "damac-db", openHelperFactory, migrationContainer, null, false,
				resolveJournalMode(journalMode, context), ioExecutor, ioExecutor, false, false, true, null);
		// Locate the generated "<Database>_Impl" class next to AppDatabase
		String packageName = AppDatabase.class.getPackage().getName();
		String canonicalName = AppDatabase.class.getCanonicalName();
		// Stripping the package and its dot leaves the nested class path, and dots then become
		// underscores. For example, a top-level AppDatabase in package p yields
		// p.AppDatabase_Impl, while a nested Outer.Inner would yield Outer_Inner_Impl.
		String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
				.replace('.', '_') + "_Impl";
		Object instance;
		try {
			// newInstance calls the no-argument constructor. Each of the three reflective failures
			// is rethrown as a RuntimeException naming AppDatabase.
			instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(StringBuilders.of("cannot find implementation for ")
					.append(AppDatabase.class.getCanonicalName()).append(". ").append(implName).append(" does not exist")
					.toString());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(StringBuilders.of("Cannot access the constructor")
					.append(AppDatabase.class.getCanonicalName()).toString());
		} catch (InstantiationException e) {
			throw new RuntimeException(StringBuilders.of("Failed to create an instance of ")
					.append(AppDatabase.class.getCanonicalName()).toString());
		}
		// The loaded class must extend RoomDatabase, or this cast throws ClassCastException. init
		// applies the configuration before the instance is handed out.
		RoomDatabase database = (RoomDatabase) instance;
		database.init(configuration);
		Intrinsics.checkExpressionValueIsNotNull(database, "Room\n            .databa\u2026on()\n            .build()");
		return (AppDatabase) database;
	}

	@Provides
	public final UnitDao provideUnitDao(final AppDatabase appDatabase) {
		if (appDatabase == null) {
			Intrinsics.checkParameterIsNotNull(null, "appDatabase");
			throw null;
		}
		// Hands out the UnitDao owned by the given database. A null appDatabase is rejected first
		// with an exception naming the parameter.
		return appDatabase.unitDao();
	}
	
	@Provides
	public final Transformer2<UnitDetailsDto, UnitEntity> provideUnitMapper() {
		return new UnitDetailsMapper();
	}
	
	@Provides
	public final CurrencyRateDao provideCurrencyRateDao(final AppDatabase appDatabase) {
		if (appDatabase == null) {
			Intrinsics.checkParameterIsNotNull(null, "appDatabase");
			throw null;
		}
		return appDatabase.currencyRateDao();
	}
	
	@Provides
	public final Transformer2<CurrencyRateDto, CurrencyRateEntity> provideCurrencyRateMapper() {
		return new CurrencyRateMapper();
	}

	/**
	 * What RoomDatabase.JournalMode.resolve (package-private in Room) does for the database
	 * builder: AUTOMATIC becomes write-ahead logging unless the device is a low-RAM one.
	 */
	private static RoomDatabase.JournalMode resolveJournalMode(final RoomDatabase.JournalMode journalMode, final Context context) {
		if (journalMode != RoomDatabase.JournalMode.AUTOMATIC) {
			return journalMode;
		}
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// When getSystemService returns null, the device cannot be checked, and the method falls
		// through to TRUNCATE, the same result as on a low-RAM device.
		if (manager != null && !manager.isLowRamDevice()) {
			return RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
		}
		return RoomDatabase.JournalMode.TRUNCATE;
	}
}
