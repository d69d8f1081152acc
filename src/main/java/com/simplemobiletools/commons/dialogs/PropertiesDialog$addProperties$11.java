package com.simplemobiletools.commons.dialogs;

import com.simplemobiletools.commons.R;

public final class PropertiesDialog$addProperties$11 {
    private PropertiesDialog$addProperties$11() {
    }

    public static void addProperty(PropertiesDialog dialog, String value) {
        dialog.addProperty(R.string.size, value);
    }
}
