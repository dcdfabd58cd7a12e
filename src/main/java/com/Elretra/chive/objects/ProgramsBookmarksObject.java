/*
 * Holds one entry of a two-level list: a parent entry carries a title and a child count, a child
 * entry carries its parent's title plus its own title, and both carry a number and a showing flag.
 */
package com.Elretra.chive.objects;

public class ProgramsBookmarksObject {
    private boolean isParent;
    private int Sno;
    private int childCount;
    private String parentTitle;
    private String childTitle;
    /**
     * Starts false from either constructor; only setShowing changes it afterwards.
     */
    private boolean isShowing;


    /**
     * Parent-entry constructor: childTitle is left null, so callers should read getParentTitle for
     * parent entries.
     */
    public ProgramsBookmarksObject(boolean isParent,int Sno, String parentTitle, int childCount) {
        this.isParent = isParent;
        this.Sno = Sno;
        this.childCount = childCount;
        this.parentTitle = parentTitle;
        this.isShowing = false;
    }

    /**
     * Child-entry constructor: childCount stays at its default 0 and isShowing at false, since
     * neither is assigned here.
     */
    public ProgramsBookmarksObject(boolean isParent, int Sno, String parentTitle, String childTitle) {

        this.isParent = isParent;
        this.Sno = Sno;
        this.parentTitle = parentTitle;
        this.childTitle = childTitle;
    }

    public boolean isParent(){
        return isParent;
    }
    public void setParent(boolean isParent) {
        this.isParent = isParent;
    }

    public int getChildCount(){
        return childCount;
    }
    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public String getParentTitle(){
        return parentTitle;
    }
    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public String getChildTitle(){
        return childTitle;
    }
    public void setChildTitle(String childTitle) {
        this.childTitle = childTitle;
    }

    public int getSno(){
        return Sno;
    }
    public void setSno(int sno) {
        Sno = sno;
    }

    public boolean isShowing(){
        return isShowing;
    }
    public void setShowing(boolean showing) {
        this.isShowing = showing;
    }


}
