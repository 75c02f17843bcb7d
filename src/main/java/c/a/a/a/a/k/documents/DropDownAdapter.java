/*
 * Shows a list of strings as drop-down rows, each with a text and a divider, and reports the index
 * of a tapped row to a DropDownListener. onCreateViewHolder builds holders through createHolder,
 * and onBindViewHolder forwards to bindHolder. bindHolder sets the text, hides the divider on the
 * last row only and installs the click listener.
 */
package c.a.a.a.a.k.documents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;

import java.util.List;

/**
 * The adapter uses the raw type, so onBindViewHolder must cast each holder to DropDownHolder.
 */
public final class DropDownAdapter
  extends RecyclerView.Adapter
{
  public final List<String> items;
  public final DropDownAdapter.DropDownListener listener;
  
  /**
   * The Context argument is not stored; createHolder takes its inflater from the parent view's
   * context instead.
   */
  public DropDownAdapter(Context paramContext, List<String> paramList, DropDownAdapter.DropDownListener paramDropDownListener)
  {
    this.items = paramList;
    this.listener = paramDropDownListener;
  }
  
  public DropDownAdapter.DropDownHolder createHolder(ViewGroup paramViewGroup)
  {
    LayoutInflater localLayoutInflater = LayoutInflater.from(paramViewGroup.getContext());
    return new DropDownAdapter.DropDownHolder(localLayoutInflater, paramViewGroup);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    bindHolder((DropDownAdapter.DropDownHolder)paramViewHolder, paramInt);
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    return createHolder(paramViewGroup);
  }
  
  public void bindHolder(DropDownAdapter.DropDownHolder paramDropDownHolder, int paramInt)
  {
    List localList = this.items;
    if (localList != null)
    {
      String str = (String)localList.get(paramInt);
      if (str != null)
      {
        // Index of the last row. For a list of three strings it is 2, so only position 2 has its
        // divider hidden and the others show it.
        int i = localList.size() - 1;
        AppCompatTextView localAppCompatTextView = paramDropDownHolder.textValue;
        if (localAppCompatTextView != null) {
          localAppCompatTextView.setText(str);
        }
        // No divider under the last item.
        if (paramInt == i)
        {
          View localView = paramDropDownHolder.divider;
          if (localView != null) {
            localView.setVisibility(View.GONE);
          }
        }
        else
        {
          View localView = paramDropDownHolder.divider;
          if (localView != null) {
            localView.setVisibility(View.VISIBLE);
          }
        }
      }
    }
    // The lambda captures paramInt, the position at bind time, rather than reading the adapter
    // position when clicked.
    LinearLayout localLinearLayout = paramDropDownHolder.rootView;
    if (localLinearLayout != null) {
      localLinearLayout.setOnClickListener(view -> DropDownAdapter.this.listener.onItemSelected(paramInt));
    }
  }
  
  @Override
  public int getItemCount()
  {
    List localList = this.items;
    if (localList != null) {
      return localList.size();
    }
    return 0;
  }
  
  /**
   * Field initializers run after the super constructor call, so itemView is already set when these
   * lookups run; bindHolder still checks each view for null.
   */
  public static final class DropDownHolder
    extends RecyclerView.ViewHolder
  {
    public AppCompatTextView textValue = (AppCompatTextView)this.itemView.findViewById(R.id.text_value);
    public View divider = this.itemView.findViewById(R.id.divider);
    public LinearLayout rootView = (LinearLayout)this.itemView.findViewById(R.id.rootView);
    
    public DropDownHolder(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
    {
      super(paramLayoutInflater.inflate(R.layout.item_drop_down, paramViewGroup, false));
    }
  }
  
  public interface DropDownListener
  {
    void onItemSelected(int paramInt);
  }
}
