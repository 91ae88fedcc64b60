/*
 * Declares the category DAO: BaseDao operations plus a full-table read.
 */
package app.phrase.category;

import com.galnedex.db.category.model.WordCategory;

import data.sync.BaseDao;

import java.util.List;

public interface CategoryDao extends BaseDao<WordCategory> {
    List<WordCategory> getAllCategories();
}
