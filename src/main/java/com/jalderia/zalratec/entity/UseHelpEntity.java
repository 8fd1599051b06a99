package com.jalderia.zalratec.entity;

/**
 * One topic of the help list.
 */
public class UseHelpEntity {
    public String useHelpItemName;

    public String getUseHelpItemName() {
        return useHelpItemName;
    }

    public void setUseHelpItemName(String useHelpItemName) {
        this.useHelpItemName = useHelpItemName;
    }
}
