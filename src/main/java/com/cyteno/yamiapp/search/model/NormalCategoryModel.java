/*
 * Models one node of a category tree with its children, selection flag and result count;
 * getChildrenCount walks the tree through sumtotal.
 */
package com.cyteno.yamiapp.search.model;

import com.cyteno.linden.library.components.LanguageUtils;

import java.util.List;

import lombok.Data;

@Data
public class NormalCategoryModel {

  private String category_ename;
  private int category_id;
  private String category_name;
  private int parent_id;
  private int level;
  private List<NormalCategoryModel> children;
  private boolean isChecked;
  private int result_count;
  private boolean isBrand = false;

  /**
   * LanguageUtils picks between the local name and the English name.
   */
  public String getCatName() {
    return LanguageUtils.getStringWithLanguage(category_name, category_ename);
  }

  // Adds one per category of level 3 or less, descending into the children of each counted one.
  private int sumtotal(int total, List<NormalCategoryModel> children) {
    int sum = total;
    for (NormalCategoryModel c : children) {
      List<NormalCategoryModel> leaves = c.getChildren();
      // A category deeper than level 3 is skipped together with its whole subtree.
      if (c.level <= 3) {
        sum++;
        if (leaves != null && leaves.size() > 0) {
          sum = sumtotal(sum, leaves);
        }
      }
    }
    return sum;
  }

  public int getChildrenCount() {
    // Starts at 1 so the node itself counts; for example, two level-2 children, one with a level-4
    // child, give 3.
    return sumtotal(1, children);
  }
}
