package com.selritro.singletv.data.repositories

import com.selritro.singletv.data.network.Resource
import retrofit2.HttpException

abstract class BaseRepository {

    // An HTTP error status becomes a Failure with its code and body; any other exception (no
    // connection, an unreadable answer) a network Failure.
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T> {
        return try {
            Resource.Success(apiCall())
        } catch (e: HttpException) {
            Resource.Failure(false, e.code(), e.response()?.errorBody())
        } catch (e: Exception) {
            Resource.Failure(true, null, null)
        }
    }
}
