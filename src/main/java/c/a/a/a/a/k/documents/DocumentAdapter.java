/*
 * Shows a list of document models in a RecyclerView using two row layouts. Rows whose file name is
 * null or empty become upload rows, and the rest become view rows that show title, file name, size
 * and type. getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder hands the model to that holder's bind method. Clicks on a row, its delete
 * icon or its upload button go to the one DocumentListener given at construction, together with
 * the holder's adapter position at click time. The mandatoryHighlight flag is shared state that
 * upload rows read when they bind, to colour the titles of mandatory documents.
 */
package c.a.a.a.a.k.documents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.DocumentListItemModel;

import app.ViewIds;
import app.booking.buyerdetails.BuyerConfirmationUtilsKt;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class DocumentAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  public final Context context;
  public final List<DocumentListItemModel> documents;
  public final DocumentAdapter.DocumentListener listener;
  /**
   * When true, upload rows for mandatory documents get the error text colour instead of the normal
   * title colour.
   */
  public boolean mandatoryHighlight;
  
  public DocumentAdapter(Context paramContext, List<DocumentListItemModel> paramList, DocumentAdapter.DocumentListener paramDocumentListener)
  {
    this.context = paramContext;
    this.documents = paramList;
    this.listener = paramDocumentListener;
  }
  
  public final Context getContext()
  {
    return this.context;
  }
  
  @Override
  public int getItemCount()
  {
    // A null list counts as empty, so RecyclerView asks for no rows at all.
    List localList = this.documents;
    if (localList != null) {
      return localList.size();
    }
    return 0;
  }
  
  // Documents without a file name are shown as upload slots.
  @Override
  public int getItemViewType(int paramInt)
  {
    Object localObject = this.documents;
    if (localObject == null) {
      return DocumentAdapter.DocumentItemType.UPLOAD.ordinal();
    }
    // The file name decides the row kind. A null or empty name such as "" sets the flag to 1 and
    // gives UPLOAD, while a name such as "deed.pdf" leaves the flag null and gives VIEW.
    localObject = ((DocumentListItemModel)((List)localObject).get(paramInt)).getFileName();
    if ((localObject != null) && (((CharSequence)localObject).length() != 0)) {
      localObject = null;
    } else {
      localObject = Integer.valueOf(1);
    }
    if ((localObject != null) && (((Integer)localObject).intValue() == 1)) {
      return DocumentAdapter.DocumentItemType.UPLOAD.ordinal();
    }
    // View types are enum ordinals, VIEW being 0 and UPLOAD 1; FILE_CHOOSE is never returned as a
    // view type.
    return DocumentAdapter.DocumentItemType.VIEW.ordinal();
  }
  
  public final DocumentAdapter.DocumentListener getListener()
  {
    return this.listener;
  }
  
  public final boolean getMandatoryHighlight()
  {
    return this.mandatoryHighlight;
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    Object localObject = this.documents;
    if (localObject == null) {
      return;
    }
    // Relies on onCreateViewHolder making only these two holder kinds, since any other holder
    // would fail the cast below.
    if ((paramViewHolder instanceof DocumentAdapter.UploadViewHolder)) {
      ((DocumentAdapter.UploadViewHolder)paramViewHolder).bind((DocumentListItemModel)((List)localObject).get(paramInt));
    } else {
      ((DocumentAdapter.DocumentViewHolder)paramViewHolder).bind((DocumentListItemModel)((List)localObject).get(paramInt));
    }
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    // Only the UPLOAD ordinal is tested, so every other value, VIEW included, gets the
    // view-document layout.
    if (paramInt == DocumentAdapter.DocumentItemType.UPLOAD.ordinal())
    {
      View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_upload_document, paramViewGroup, false);
      return new DocumentAdapter.UploadViewHolder(itemView);
    }
    View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_view_document, paramViewGroup, false);
    return new DocumentAdapter.DocumentViewHolder(itemView);
  }
  
  /**
   * Only stores the flag and notifies nothing, so rows already on screen keep their title colour
   * until they are bound again.
   */
  public final void setMandatoryHighlight(boolean paramBoolean)
  {
    this.mandatoryHighlight = paramBoolean;
  }
  
  /**
   * Ordinal order matters, because getItemViewType and onCreateViewHolder pass these values to
   * each other as plain ints.
   */
  public static enum DocumentItemType
  {
    VIEW,
    UPLOAD,
    FILE_CHOOSE;
  }
  
  public final class DocumentViewHolder
    extends RecyclerView.ViewHolder
  {
    public DocumentViewHolder(View paramView)
    {
      super(paramView);
    }

    // The adapter and row position unnamed.DocumentItemClickListener works with
    public final DocumentAdapter adapter = DocumentAdapter.this;

    public final int getItemPosition()
    {
      return getAdapterPosition();
    }
    
    /**
     * Fills the title, the file name and a size-and-type line, then attaches the row and delete
     * listeners. Every value is set on each call because a holder is reused for other documents.
     */
    public final void bind(DocumentListItemModel paramDocumentListItemModel)
    {
      Object localObject = (AppCompatTextView)this.itemView.findViewById(ViewIds.tv_document_title);
      ((TextView)localObject).setText((CharSequence)paramDocumentListItemModel.getTitle());
      localObject = (AppCompatTextView)this.itemView.findViewById(ViewIds.text_token_file_name);
      ((TextView)localObject).setText((CharSequence)paramDocumentListItemModel.getFileName());
      TextView localTextView = (AppCompatTextView)this.itemView.findViewById(ViewIds.text_token_file_size);
      // Locale.US fixes the locale-sensitive parts of the size format whatever the device language
      // is.
      localObject = Locale.US;
      String str = DocumentAdapter.this.getContext().getString(R.string.document_file_size);
      Object[] arrayOfObject = new Object[2];
      // A null size counts as 0. The float is cast to long, which drops the fraction, so 2048.9
      // becomes 2048 before formatFileSize sees it.
      Object localObject1 = paramDocumentListItemModel.getSize();
      long l;
      if (localObject1 != null) {
        l = (long)((Float)localObject1).floatValue();
      } else {
        l = 0L;
      }
      arrayOfObject[0] = BuyerConfirmationUtilsKt.formatFileSize(l);
      // Here the type goes through getUpperCaseAfterSlash, whereas DocumentItemAdapter puts the
      // raw type into the same format.
      arrayOfObject[1] = BuyerConfirmationUtilsKt.getUpperCaseAfterSlash(paramDocumentListItemModel.getType());
      localObject1 = String.format((Locale)localObject, str, Arrays.copyOf(arrayOfObject, arrayOfObject.length));
      localTextView.setText((CharSequence)localObject1);
      // The lambda captures the model just bound but reads getAdapterPosition only when clicked,
      // so the reported position follows the row if items have moved since binding.
      this.itemView.setOnClickListener(view -> DocumentAdapter.this.getListener().onDocumentView(paramDocumentListItemModel, getAdapterPosition()));
      ImageView deleteView = (ImageView)this.itemView.findViewById(ViewIds.iv_document_delete);
      // The delete icon is only visible while the document status is FILE_CHOOSE.
      int i;
      // Both cases set a value because holders are recycled,
      // so a reused row must not keep the icon from its previous document.
      switch (paramDocumentListItemModel.getStatus()) {
      default: 
        i = View.GONE;
        break;
      case FILE_CHOOSE: 
        i = View.VISIBLE;
      }
      // The delete listener below is attached whether or not the icon is visible, and like the row
      // click it reports the last bound model and the position at click time.
      deleteView.setVisibility(i);
      ((ImageView)this.itemView.findViewById(ViewIds.iv_document_delete)).setOnClickListener(view -> DocumentAdapter.this.getListener().onDocumentDelete(paramDocumentListItemModel, getAdapterPosition()));
    }
  }
  
  /**
   * Holds rows that have no file yet: it shows the title and an upload button whose clicks go
   * through UploadClickListener.
   */
  public final class UploadViewHolder
    extends RecyclerView.ViewHolder
  {
    public UploadViewHolder(View paramView)
    {
      super(paramView);
    }
    
    // Owning adapter, for click listeners declared outside this class.
    public final DocumentAdapter getAdapter()
    {
      return DocumentAdapter.this;
    }
    
    public final void bind(DocumentListItemModel paramDocumentListItemModel)
    {
      Object localObject = (AppCompatTextView)this.itemView.findViewById(ViewIds.tv_document_title);
      ((TextView)localObject).setText((CharSequence)paramDocumentListItemModel.getTitle());
      // Both branches set a colour, so a recycled row that was highlighted goes back to the normal
      // colour when the flag is off or the document is not mandatory.
      if ((DocumentAdapter.this.getMandatoryHighlight()) && (paramDocumentListItemModel.isMandatory())) {
        ((AppCompatTextView)this.itemView.findViewById(ViewIds.tv_document_title)).setTextColor(DocumentAdapter.this.getContext().getResources().getColor(R.color.error_text_color));
      } else {
        ((AppCompatTextView)this.itemView.findViewById(ViewIds.tv_document_title)).setTextColor(DocumentAdapter.this.getContext().getResources().getColor(R.color.cod_gray));
      }
      ((AppCompatTextView)this.itemView.findViewById(ViewIds.bt_token_upload)).setOnClickListener(new UploadClickListener(this, paramDocumentListItemModel));
    }
  }
  
  /**
   * Receives all three row actions, each with the model and the holder's adapter position at the
   * moment of the click.
   */
  public interface DocumentListener
  {
    void onDocumentDelete(DocumentListItemModel paramDocumentListItemModel, int paramInt);
    
    void onDocumentUpload(DocumentListItemModel paramDocumentListItemModel, int paramInt);
    
    void onDocumentView(DocumentListItemModel paramDocumentListItemModel, int paramInt);
  }
}
