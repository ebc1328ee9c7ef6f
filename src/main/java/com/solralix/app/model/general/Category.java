/*
 * Represents a category tree node that carries both data and UI state: ids, priority, level,
 * icons, two forms of name, and flags for expanded, selected and parent. Names are held twice, as
 * the nameTm/nameRu strings and as a LangItem. getName, setName, setLangItems and setNames copy
 * between these two forms in different directions, and setNames then derives title for one
 * language. Children are Category objects too, so parcelling recurses through the whole subtree,
 * while clone copies only the top node.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Category implements Parcelable, Cloneable {
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
    private int autoid;
    private String id;
    private int priority;
    private boolean isExpanded;
    private boolean expandable;
    private int type;
    private boolean selected = false;
    private boolean parent = false;
    private String title = "";
    private int level;
    private String parentId;
    private String icon;
    private String nameTm;
    private String nameRu;
    @SerializedName("outer-icon")
    private String outerIcon = "";
    @SerializedName("inner-icon")
    private String innerIcon = "";
    /**
     * This starts non-null, but the Parcel constructor replaces it with whatever readParcelable
     * returns, which is why getName guards against null.
     */
    private LangItem name = new LangItem();
    private ArrayList<Category> children = new ArrayList<>();

    public Category() {
    }

    /**
     * The read order must match writeToParcel field for field. Here parentId and level come before
     * icon and the names, unlike the declaration order. Children are rebuilt by recursing into
     * Category.CREATOR, so a nested tree is restored node by node.
     */
    protected Category(Parcel in) {
        this.autoid = in.readInt();
        this.id = in.readString();
        this.priority = in.readInt();
        this.isExpanded = in.readByte() != 0;
        this.expandable = in.readByte() != 0;
        this.type = in.readInt();
        this.parentId = in.readString();
        this.level = in.readInt();
        this.icon = in.readString();
        this.nameTm = in.readString();
        this.nameRu = in.readString();
        this.name = in.readParcelable(LangItem.class.getClassLoader());
        this.selected = in.readByte() != 0;
        this.parent = in.readByte() != 0;
        this.title = in.readString();
        this.outerIcon = in.readString();
        this.innerIcon = in.readString();
        this.children = in.createTypedArrayList(Category.CREATOR);
    }

    public void addChild(Category category) {
        children.add(category);
    }

    /**
     * Puts category at the front of the children unless the current first child already has the
     * same id, so calling it twice with the same parent inserts it once. The list must be
     * non-empty and the first child's id non-null, or get(0) and equals throw. Only position 0 is
     * compared, so a matching id further down the list does not stop the insert.
     */
    public void addParentToChildren(Category category) {
        if (!children.get(0).getId().equals(category.getId()))
            children.add(0, category);
    }

    @Override
    public Category clone() {
        try {
            return (Category) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.autoid);
        dest.writeString(this.id);
        dest.writeInt(this.priority);
        dest.writeByte(this.isExpanded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.expandable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.parentId);
        dest.writeInt(this.level);
        dest.writeString(this.icon);
        dest.writeString(this.nameTm);
        dest.writeString(this.nameRu);
        dest.writeParcelable(this.name, flags);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.parent ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.outerIcon);
        dest.writeString(this.innerIcon);
        dest.writeTypedList(this.children);
    }

    public int getAutoid() {
        return autoid;
    }

    public ArrayList<Category> getChildren() {
        return children;
    }

    public boolean getExpandable() {
        return expandable;
    }

    public boolean getExpanded() {
        return isExpanded;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getId() {
        return id;
    }

    public String getInnerIcon() {
        return innerIcon;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Repairs the LangItem on read: it creates one if it is missing and fills an empty tm or ru
     * from nameTm/nameRu, which themselves fall back to "". The stored object is returned and
     * changed in place. Example: with tm "" and nameTm "Foo", the LangItem returned, and kept, has
     * tm "Foo".
     */
    public LangItem getName() {
        if (name == null) {
            name = new LangItem();
        }
        if (name.getTm().equals("")) {
            name.setTm(getNameTm());
        }
        if (name.getRu().equals("")) {
            name.setRu(getNameRu());
        }
        return name;
    }

    public String getNameRu() {
        return nameRu == null ? "" : nameRu;
    }

    public String getNameTm() {
        return nameTm == null ? "" : nameTm;
    }

    public String getOuterIcon() {
        return outerIcon;
    }

    public String getParentId() {
        return parentId;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public boolean isParent() {
        return parent;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAutoid(int autoid) {
        this.autoid = autoid;
    }

    public void setChildren(ArrayList<Category> children) {
        this.children = children;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInnerIcon(String innerIcon) {
        this.innerIcon = innerIcon;
    }

    /**
     * Copies in the opposite direction from getName: it overwrites nameTm/nameRu with whatever the
     * LangItem holds, empty values included. name must be non-null here.
     */
    public void setLangItems() {
        this.nameTm = name.getTm();
        this.nameRu = name.getRu();
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Keeps both name forms in step. name must be non-null, because its parts are read straight
     * away.
     */
    public void setName(LangItem name) {
        this.name = name;
        this.nameTm = name.getTm();
        this.nameRu = name.getRu();
    }

    public void setNameRu(String nameRu) {
        this.nameRu = nameRu;
    }

    public void setNameTm(String nameTm) {
        this.nameTm = nameTm;
    }

    /**
     * Fills empty LangItem parts from the raw strings, without getName's null guard, so name must
     * already be non-null. It then sets title to the text that LangItem.getByLang picks for
     * checkedLang.
     */
    public void setNames(String checkedLang) {
        if (name.getTm().equals(""))
            name.setTm(nameTm);
        if (name.getRu().equals(""))
            name.setRu(nameRu);
        setTitle(getName().getByLang(checkedLang));
    }

    public void setOuterIcon(String outerIcon) {
        this.outerIcon = outerIcon;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
