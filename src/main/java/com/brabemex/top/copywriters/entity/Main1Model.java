/*
 * Immutable Parcelable entry holding a title, a drawable resource id and a path string. Entries
 * come from three static factories that each return a freshly filled list, or from a Parcel
 * through CREATOR. One factory's paths have no extension, and the other two end in .txt.
 * writeToParcel and the Parcel constructor must treat the three fields in the same order for an
 * entry to survive being passed between components.
 */
package com.brabemex.top.copywriters.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabemex.top.copywriters.R;

import java.util.ArrayList;

public class Main1Model implements Parcelable {

    private final String title;
    private final int icon;
    private final String path;

    /**
     * Private, so outside code gets entries from the factories below or from a Parcel rather than
     * building its own.
     */
    private Main1Model(String title, int icon, String path) {
        this.title = title;
        this.icon = icon;
        this.path = path;
    }

    /**
     * Returns ten entries in a new list on each call, so a caller can change its list without
     * affecting others.
     */
    public static ArrayList<Main1Model> getBellesLettresModes() {
        ArrayList<Main1Model> list = new ArrayList<>();
        list.add(new Main1Model("经典", R.mipmap.ic_copywriters01, "meiwen/jingdian"));
        list.add(new Main1Model("情感", R.mipmap.ic_copywriters02, "meiwen/qinggan"));
        list.add(new Main1Model("伤感", R.mipmap.ic_copywriters03, "meiwen/shanggan"));
        list.add(new Main1Model("爱情", R.mipmap.ic_copywriters04, "meiwen/aiqing"));
        list.add(new Main1Model("幸福", R.mipmap.ic_copywriters05, "meiwen/xingfu"));
        list.add(new Main1Model("快乐", R.mipmap.ic_copywriters06, "meiwen/kuaile"));
        list.add(new Main1Model("感悟生活", R.mipmap.ic_copywriters07, "meiwen/ganwushenghuo"));
        list.add(new Main1Model("优美散文", R.mipmap.ic_copywriters08, "meiwen/youmeisanwen"));
        list.add(new Main1Model("抒情散文", R.mipmap.ic_copywriters09, "meiwen/shuqingsanwen"));
        list.add(new Main1Model("小学作文", R.mipmap.ic_copywriters10, "meiwen/xiaoxuezuowen"));
        return list;
    }

    /**
     * Three entries, built into a new list each call.
     */
    public static ArrayList<Main1Model> getHotModes() {
        ArrayList<Main1Model> list = new ArrayList<>();
        list.add(new Main1Model("抖音", R.mipmap.ic_main1_hot1, "wenan/douyin.txt"));
        list.add(new Main1Model("网易云", R.mipmap.ic_main1_hot2, "wenan/wangyiyun.txt"));
        list.add(new Main1Model("温柔治愈", R.mipmap.ic_main1_hot3, "wenan/wenrouzhiyu.txt"));
        return list;
    }

    /**
     * Five entries, built into a new list each call.
     */
    public static ArrayList<Main1Model> getOtherModes() {
        ArrayList<Main1Model> list = new ArrayList<>();
        list.add(new Main1Model("爱情", R.mipmap.ic_main1_other1, "wenan/aiqing.txt"));
        list.add(new Main1Model("唯美", R.mipmap.ic_main1_other2, "wenan/weimei.txt"));
        list.add(new Main1Model("伤感", R.mipmap.ic_main1_other3, "wenan/shanggan.txt"));
        list.add(new Main1Model("哲理", R.mipmap.ic_main1_other4, "wenan/zheli.txt"));
        list.add(new Main1Model("正能量", R.mipmap.ic_main1_other5, "wenan/zhengnengliang.txt"));
        return list;
    }

    public int getIcon() {
        return icon;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written as title, icon, path, and the Parcel constructor reads them in that
     * order; changing one side alone would mix up the fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // The icon is a resource id, which is meaningful only to the same app build that wrote it.
        dest.writeInt(this.icon);
        dest.writeString(this.path);
    }

    protected Main1Model(Parcel in) {
        this.title = in.readString();
        this.icon = in.readInt();
        this.path = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<Main1Model> CREATOR = new Creator<Main1Model>() {
        @Override
        public Main1Model createFromParcel(Parcel source) {
            return new Main1Model(source);
        }

        @Override
        public Main1Model[] newArray(int size) {
            return new Main1Model[size];
        }
    };
}
