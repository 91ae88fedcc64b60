/*
 * Extends the base User store with two reads of one user row: observed over time, or loaded once.
 */
package app.data;

import androidx.lifecycle.LiveData;

import com.galnedex.db.user.User;

import data.sync.BaseDao;

import kotlin.coroutines.Continuation;

public interface UserDao extends BaseDao<User> {
    public abstract LiveData<User> observeFirstUser();

    public abstract Object loadFirstUser(Continuation<? super User> continuation);
}
