/*
 * Holds a search response that Gson fills from JSON, with Lombok's @Data generating the plain
 * accessors. Two hand-written getters turn nested response parts into flat lists: getSearchCatgory
 * flattens the three-level category tree, and BrandsModel.getBrandList joins per-letter brand
 * groups. Each getter refills one list field that the object keeps and hands back that same list,
 * so a caller holding an earlier result sees it overwritten on the next call.
 */
package com.cyteno.yamiapp.search.model;

import com.google.gson.annotations.SerializedName;
import com.cyteno.yamiapp.cart.model.CommonVendorModel;
import com.cyteno.yamiapp.category.model.CategoryChildModel;
import com.cyteno.yamiapp.category.model.CategoryChildrenTwoModel;
import com.cyteno.yamiapp.category.model.CategoryListModel;
import com.cyteno.yamiapp.category.model.CommonCategoryModel;

import java.util.ArrayList;

import lombok.Data;

@Data
public class SearchResultModel {
    /**
     * Brands arrive as one object keyed by initial letter rather than as a list; use getBrandList
     * for a single ordered list.
     */
    private BrandsModel Brands;
    private ArrayList<CategoryListModel.CategoryModel> Category;
    private ArrayList<CommonOriginsModel> Origins;
    private ArrayList<CommonTagsModel> Tags;
    private ArrayList<CommonVendorModel> Vendors;
    private ArrayList<SearchItemListModel> items;
    /**
     * These stay 0 when the JSON omits them, because they are primitive ints.
     */
    private int page, page_count, total;
    /**
     * Filled only by getSearchCatgory, so it stays empty until that method runs with a non-null
     * Category.
     */
    private ArrayList<CommonCategoryModel> mSearchCatgory = new ArrayList<>();


    /**
     * Walks the tree depth first, adding each parent, then each child followed by that child's own
     * children. A parent P with children C1 (children G1, G2) and C2 (none) gives [P, C1, G1, G2,
     * C2]. Only the id and name are copied, so the depth of each entry is not kept in the result.
     */
    public ArrayList<CommonCategoryModel> getSearchCatgory() {
        // When Category is null the list is neither cleared nor refilled, so the previous result
        // (or an empty list) is returned.
        if (null != Category) {
            mSearchCatgory.clear();
            for (CategoryListModel.CategoryModel categoryModel : Category) {
                CommonCategoryModel commonCategoryModel = new CommonCategoryModel();
                commonCategoryModel.setCat_id(categoryModel.getCat_id());
                commonCategoryModel.setCatName(categoryModel.getParentName());
                mSearchCatgory.add(commonCategoryModel);
                // The for-each loops expect getChildren() to return a list; a null list throws
                // NullPointerException.
                for (CategoryChildModel categoryChildModel : categoryModel.getChildren()) {
                    CommonCategoryModel childCatgeryModelTwo = new CommonCategoryModel();
                    childCatgeryModelTwo.setCatName(categoryChildModel.getChildName());
                    childCatgeryModelTwo.setCat_id(categoryChildModel.getCat_id());
                    mSearchCatgory.add(childCatgeryModelTwo);
                    // third level
                    for (CategoryChildrenTwoModel categoryChildrenTwoModel : categoryChildModel.getChildren()) {
                        CommonCategoryModel childCategoryModelThree = new CommonCategoryModel();
                        childCategoryModelThree.setCatName(categoryChildrenTwoModel.getChildName());
                        childCategoryModelThree.setCat_id(categoryChildrenTwoModel.getCat_id());
                        mSearchCatgory.add(childCategoryModelThree);
                    }
                }
            }

        }
        return mSearchCatgory;
    }

    @Data
    public static class BrandsModel {
        /**
         * The JSON key "#" is not a valid Java name, so it is mapped to the field first.
         */
        @SerializedName("#")
        private ArrayList<CommonBrandsModel> first;
        /**
         * The remaining fields match the JSON keys A to Z by name; a letter missing from the JSON
         * leaves its field null.
         */
        private ArrayList<CommonBrandsModel> A, B, C, D, E, F, G, H
                , I, J, K, L, M, N, O, P
                , Q, R, S, T, U, V, W, X
                , Y, Z;

        private ArrayList<CommonBrandsModel> mbrands = new ArrayList<>();

        public ArrayList<CommonBrandsModel> getBrandList() {
            // Clearing first keeps repeated calls from adding the same brands twice.
            mbrands.clear();
            // Groups are appended in the order #, A to Z, and null groups are skipped. With one
            // brand under "#", A absent and two brands under B, the result has three entries,
            // starting with the "#" brand.
            if (null != first) {
                mbrands.addAll(first);
            }
            if (null != A) {
                mbrands.addAll(A);
            }
            if (null != B) {
                mbrands.addAll(B);
            }
            if (null != C) {
                mbrands.addAll(C);
            }
            if (null != D) {
                mbrands.addAll(D);
            }
            if (null != E) {
                mbrands.addAll(E);
            }
            if (null != F) {
                mbrands.addAll(F);
            }
            if (null != G) {
                mbrands.addAll(G);
            }
            if (null != H) {
                mbrands.addAll(H);
            }
            if (null != I) {
                mbrands.addAll(I);
            }
            if (null != J) {
                mbrands.addAll(J);
            }
            if (null != K) {
                mbrands.addAll(K);
            }
            if (null != L) {
                mbrands.addAll(L);
            }
            if (null != M) {
                mbrands.addAll(M);
            }
            if (null != N) {
                mbrands.addAll(N);
            }
            if (null != O) {
                mbrands.addAll(O);
            }
            if (null != P) {
                mbrands.addAll(P);
            }
            if (null != Q) {
                mbrands.addAll(Q);
            }
            if (null != R) {
                mbrands.addAll(R);
            }
            if (null != S) {
                mbrands.addAll(S);
            }
            if (null != T) {
                mbrands.addAll(T);
            }
            if (null != U) {
                mbrands.addAll(U);
            }
            if (null != V) {
                mbrands.addAll(V);
            }
            if (null != W) {
                mbrands.addAll(W);
            }
            if (null != X) {
                mbrands.addAll(X);
            }
            if (null != Y) {
                mbrands.addAll(Y);
            }
            if (null != Z) {
                mbrands.addAll(Z);
            }
            return mbrands;
        }

    }
}
