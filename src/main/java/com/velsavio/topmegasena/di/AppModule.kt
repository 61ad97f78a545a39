/*
 * Tells Hilt how to build the app's data layer in the singleton component: one Room database named
 * local_database, its DrawResultDao, the local draw result repository wrapping that DAO, and the
 * last draw repository. Only the database provider is scoped, so Hilt calls the other three
 * providers at each injection.
 */
package com.velsavio.topmegasena.di

import android.content.Context
import androidx.room.Room
import com.velsavio.topmegasena.data.DrawResultDao
import com.velsavio.topmegasena.data.LastDrawRepository
import com.velsavio.topmegasena.data.LastDrawRepositoryImpl
import com.velsavio.topmegasena.data.LocalDatabase
import com.velsavio.topmegasena.data.LocalDrawResultRepository
import com.velsavio.topmegasena.data.LocalDrawResultRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * One Room database for the whole app, found by Room as the generated LocalDatabase_Impl.
     */
    @Provides
    @Singleton
    fun provideLocalDatabase(@ApplicationContext context: Context): LocalDatabase =
        Room.databaseBuilder(context, LocalDatabase::class.java, "local_database").build()

    @Provides
    fun provideDrawResultDao(database: LocalDatabase): DrawResultDao = database.drawResultDao

    @Provides
    fun provideLocalDrawResultRepository(dao: DrawResultDao): LocalDrawResultRepository =
        LocalDrawResultRepositoryImpl(dao)

    /**
     * Takes no dependencies, so each call returns a fresh LastDrawRepositoryImpl.
     */
    @Provides
    fun provideLastDrawRepository(): LastDrawRepository = LastDrawRepositoryImpl()
}
