/*
 * Room data access for the PointTask table: single and bulk inserts, a live query of every stored
 * task, and updates matched by taskId.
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
public interface PointTaskDao {
    @Insert
    void insert(PointTask pointTask);

    /**
     * Replaces rows whose taskId already exists, so saving a new list again does not fail; the
     * plain insert above keeps Room's default abort on a clash.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PointTask> pointTasks);

    @Query("select * from pointtask")
    LiveData<List<PointTask>> queryAll();

    @Update
    void update(PointTask pointTask);

    @Update
    void update(PointTask... pointTask);
}
