/*
 * Tells the dependency graph how to build its application-wide objects, and every provider here is
 * scoped @Singleton. Objects chain through their parameters: provideGson feeds both the Room
 * builder and the shared-preference repository, provideRoom feeds the room repository, and that
 * repository feeds SyncModel.
 */
package com.prisavo.mobile.base;

import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.prisavo.mobile.app.PrisaVoApplication;
import com.prisavo.mobile.base.network.typeAdapters.AllowedModesTypeAdapterFactory;
import com.prisavo.mobile.base.network.typeAdapters.AppConfigTypeAdapterFactory;
import com.prisavo.mobile.base.repository.PrisaVoPreferences;
import com.prisavo.mobile.base.repository.SharedPreferenceRepository;
import com.prisavo.mobile.base.repository.SharedPreferenceRepositoryImpl;
import com.prisavo.mobile.database.PrisaVoRoom;
import com.prisavo.mobile.database.Migrations;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepo;
import com.prisavo.mobile.database.repo.PrisaVoRoomRepoImpl;
import com.prisavo.mobile.database.repo.UploadEntityMarkedToRemoveRepo;
import com.prisavo.mobile.database.repo.UploadEntityMarkedToRemoveRepoImpl;
import com.prisavo.mobile.database.service.DatabaseManager;
import com.prisavo.mobile.manager.MediaManager;
import com.prisavo.mobile.service.sync.SyncModel;
import com.prisavo.mobile.util.DiskSpaceChecker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

@Module
public class AppModule {

    @Singleton
    @Provides
    Resources provideResources(PrisaVoApplication application) {
        return application.getResources();
    }

    @Singleton
    @Provides
    PrisaVoRoom provideRoom(PrisaVoApplication application, Gson gson) {
        // The Room file lives in a .database folder under the app-specific external files
        // directory. The folder is created first because SQLite cannot open a file whose parent
        // directory is missing.
        File databaseDir = new File(application.getExternalFilesDir(null), ".database");
        if (!databaseDir.exists()) {
            databaseDir.mkdirs();
        }

        DatabaseManager databaseManager = DatabaseManager.getInstance(application);
        // With an absolute path, Room opens the file in that external folder. The file
        // deleteDatabase removes below shares the name but is resolved in the app's private
        // databases directory, so deleting it leaves the Room file alone. The migrations step the
        // schema from 1 to 12 one version at a time. Because no destructive fallback is set, a
        // stored version with no registered path makes Room fail on open.
        return Room.databaseBuilder(application, PrisaVoRoom.class, databaseDir.getAbsolutePath() + "/prisavo.db")
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // Room calls onCreate only when it creates a new database file, not on
                        // later opens, so the legacy import or the prefill runs once per new file.
                        // For example, a legacy database reporting version 18 gets imported, while
                        // any other version gets the prefill.
                        super.onCreate(db);
                        // Version 18 of the legacy database is migrated into room
                        if (databaseManager.getDatabaseVersion() == 18) {
                            SQLiteDatabase sqLiteDatabase = databaseManager.getDatabase();
                            try {
                                // Any exception from the import is caught here after the legacy
                                // file is deleted, so it never reaches the code opening the
                                // database. On success the legacy file is left in place.
                                Migrations.migrateToRoom(application, sqLiteDatabase, db, gson);
                            } catch (Exception e) {
                                // Drop the legacy database if the migration fails.
                                application.deleteDatabase("prisavo.db");
                            }
                        } else {
                            // With no version-18 data to import, the fresh database is prefilled
                            // and the legacy file is removed at once.
                            Migrations.prefillRoom(db);
                            // Remove the sqlite databases, no longer necessary as we are using room.
                            application.deleteDatabase("prisavo.db");
                        }
                    }
                })
                .addMigrations(Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3)
                .addMigrations(Migrations.MIGRATION_3_4, Migrations.MIGRATION_4_5)
                .addMigrations(Migrations.MIGRATION_5_6, Migrations.MIGRATION_6_7)
                .addMigrations(Migrations.MIGRATION_7_8, Migrations.MIGRATION_8_9)
                .addMigrations(Migrations.MIGRATION_9_10, Migrations.MIGRATION_10_11)
                .addMigrations(Migrations.MIGRATION_11_12)
                .build();
    }

    @Singleton
    @Provides
    PrisaVoRoomRepo providePrisaVoRepo(PrisaVoRoom room) {
        return new PrisaVoRoomRepoImpl(room);
    }

    @Singleton
    @Provides
    Gson provideGson() {
        // Lenient parsing accepts JSON that strict mode rejects, such as unquoted names. This one
        // instance reaches both the Room import and the shared-preference repository.
        return new GsonBuilder()
                .setLenient()
                .registerTypeAdapterFactory(new AllowedModesTypeAdapterFactory())
                .registerTypeAdapterFactory(new AppConfigTypeAdapterFactory())
                .create();
    }

    @Singleton
    @Provides
    PrisaVoPreferences providePrisaVoPreferences(PrisaVoApplication application) {
        // Wraps the default shared preferences, the same store that
        // PrisaVoApplication.installationID uses.
        return new PrisaVoPreferences(PreferenceManager.getDefaultSharedPreferences(application));
    }


    @Singleton
    @Provides
    SharedPreferenceRepository provideSharedPreferencesRepository(PrisaVoApplication application, Gson gson) {
        return new SharedPreferenceRepositoryImpl(application, gson);
    }

    @Singleton
    @Provides
    PrisaVoRoom.PrisaVoDBHelper providePrisaVoDBHelper(PrisaVoApplication application) {
        return new PrisaVoRoom.PrisaVoDBHelper(application);
    }

    @Singleton
    @Provides
    MediaManager provideMediaManager(PrisaVoApplication appContext) {
        return new MediaManager(appContext);
    }

    @Singleton
    @Provides
    SyncModel provideUploadsModel(PrisaVoRoomRepo repo) {
        return new SyncModel(repo);
    }

    @Provides
    @Singleton
    UploadEntityMarkedToRemoveRepo providesUploadEntityMarkedToRemoveRepo(PrisaVoApplication application) {
        return new UploadEntityMarkedToRemoveRepoImpl (application);
    }

    @Singleton
    @Provides
    DiskSpaceChecker providesDiskSpaceChecker() {
        return new DiskSpaceChecker();
    }
}
