/*
 * Feeds an ExpandableListView from a list of group titles and a parallel list of child-string
 * lists, where child list i belongs to group i. Every group and child view is inflated anew on
 * each call. The group arrow image follows the expanded state, and each child string is split on
 * "#" into separate lines of one TextView.
 */
package com.meltavik.client.utils.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltavik.client.R;

import java.util.List;

public class QuestionAdapter extends BaseExpandableListAdapter {
    List<String> mGroupList;
    List<List<String>> mChildList;
    public QuestionAdapter(List<String> groupList, List<List<String>> childList){
        this.mGroupList = groupList;
        this.mChildList = childList;
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // childList needs an entry for every group index, or get throws IndexOutOfBoundsException.
        return mChildList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return mChildList.get(groupPosition).get(childPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is replaced rather than reused, so each call builds a fresh row.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_group, parent, false);
        TextView parentText = convertView.findViewById(R.id.textView);
        String parent_text = (String)getGroup(groupPosition);
        parentText.setText(parent_text);

        ImageView imageView=convertView.findViewById(R.id.image);
        if (!isExpanded){
            imageView.setBackgroundResource(R.mipmap.expandable_listview_selector_false);
        }else {
            imageView.setBackgroundResource(R.mipmap.expandable_listview_selector_true);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_son, parent, false);
        // The cast needs item_question_son to have a TextView as its root.
        TextView childrenText = (TextView) convertView;
        String children_text = (String)getChild(groupPosition, childPosition);
        // 以"#"分隔的各段按行显示
        String[] split = children_text.split("#");
        // For "a#b#c" the loop builds "a\nb\nc"; split drops trailing empty parts, so "a#b#" gives
        // two lines.
        String text = "";
        for (int i=0;i<split.length;i++){
            if (text==""){
                text=split[i];
            }else {
                text=text+"\n"+split[i];
            }
        }
        childrenText.setText(text);
        return childrenText;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the sum of both positions, e.g. group 1, child 2 gives 3.
        return groupPosition + childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Returning true lets taps on children be handled as child clicks.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
