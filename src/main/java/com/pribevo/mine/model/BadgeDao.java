/*
 * Room queries over the badge table; each LiveData query emits again when the table changes.
 */
package com.pribevo.mine.model;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BadgeDao {
    /**
     * Plain insert uses Room's default abort strategy, so an existing badgeId throws; insertList
     * instead replaces the row with that id.
     */
    @Insert
    void insert(Badge badge);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<Badge> badgeList);

    @Update
    void update(Badge badge);

    @Query("select * from badge")
    LiveData<List<Badge>> queryAll();

    @Query("select * from badge where type = :type")
    LiveData<List<Badge>> queryByType(int type);

    /**
     * Matches badges still in progress, leaving out the starting -1 and the earned -2.
     */
    @Query("select * from badge where progress >= 0")
    LiveData<List<Badge>> queryGetting();

    @Query("select count(*) from badge where type = :type")
    LiveData<Integer> queryCountByType(int type);

    @Query("select count(*) from badge where progress == -2")
    LiveData<Integer> queryGotCount();

    @Query("select count(*) from badge where progress == -2 and type = :type")
    LiveData<Integer> queryGotCountByType(int type);
}
