/*
 * Immutable pair of user id and test index, both required.
 */
package com.pribevo.mock.model

class MockUp(
    val userId: String,
    val testIndex: Int)
