package com.cyteno.yamiapp.editphoto.model;

import com.cyteno.yamiapp.editphoto.model.draft.DFModel;

import java.util.List;

/**
 * A device photo folder: its name, path, cover photo and photos. Two folders are the same when
 * their paths are.
 */
public class FolderInfo {
    public String name;
    public String path;
    public DFModel cover;
    public List<DFModel> imageInfos;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FolderInfo)) {
            return false;
        }
        String other = ((FolderInfo) o).path;
        // Paths compare ignoring case, so folders whose paths differ only in case are equal. A
        // null path equals only another null path.
        return path == null ? other == null : path.equalsIgnoreCase(other);
    }

    @Override
    public int hashCode() {
        // The path is lower-cased here to stay consistent with the equalsIgnoreCase in equals.
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
