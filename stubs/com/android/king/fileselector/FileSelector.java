// Stand-in for the fileselector module (com.android.king.fileselector): not served by the registry here.
package com.android.king.fileselector;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the Intent of a file pick. Started for a result, it answers with the chosen files' paths
 * in the String list extra {@link #RESULT_PATHS} ("file_path_list").
 */
public final class FileSelector {

    public static final String RESULT_PATHS = "file_path_list";

    static final String EXTRA_MULTIPLE = "fileselector.multiple";
    static final String EXTRA_MAX_COUNT = "fileselector.max_count";
    static final String EXTRA_FILTERS = "fileselector.filters";

    private FileSelector() {
    }

    public static class Builder {
        private final Context context;
        private boolean multiple;
        private int maxCount = Integer.MAX_VALUE;
        private final ArrayList<String> filters = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /** Where browsing starts; the system picker chooses its own start, so this has no effect. */
        public Builder setFileRoot(String root) {
            return this;
        }

        public Builder setIsMultiple(boolean multiple) {
            this.multiple = multiple;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** File name extensions to accept, e.g. "doc" (empty: any file). */
        public Builder setFilters(List<String> filters) {
            this.filters.clear();
            if (filters != null) {
                this.filters.addAll(filters);
            }
            return this;
        }

        public Intent getIntent() {
            Intent intent = new Intent(context, FileSelectorActivity.class);
            intent.putExtra(EXTRA_MULTIPLE, multiple);
            intent.putExtra(EXTRA_MAX_COUNT, maxCount);
            intent.putStringArrayListExtra(EXTRA_FILTERS, filters);
            return intent;
        }
    }
}
