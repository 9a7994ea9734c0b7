/*
 * Room database root declaring no DAOs; AppDatabase_Impl supplies its table setup.
 */
package com.cyrebex.data.room;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {}
