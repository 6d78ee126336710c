/*
 * Room DAO interface with no query or other methods declared.
 */
package com.pribevo.rank.model;

import androidx.room.Dao;

@Dao
public interface TestBaDao {
}
