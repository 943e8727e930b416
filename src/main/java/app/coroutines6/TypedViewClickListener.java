package app.coroutines6;

import android.view.View;

import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder;
import com.daldazo.ui.map.share.MapShareDialogItem;
import com.daldazo.ui.map.share.MapShareOption;
import com.daldazo.ui.cyretro.change.models.CyreTroListItem;

import kotlin.jvm.functions.Function1;

/**
 * Click listener that hands the holder's data, or a value taken from it, to the callback. The
 * variant is fixed at construction.
 */
public final class TypedViewClickListener implements View.OnClickListener {
    public final int variant;
    public final Function1 callback;
    public final TypedViewHolder holder;

    public TypedViewClickListener(int i, TypedViewHolder typedViewHolder, Function1 function1) {
        this.variant = i;
        this.callback = function1;
        this.holder = typedViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentVariant = this.variant;
        // Data is read from the holder when the click happens, not at construction, so a holder
        // rebound to a new item delivers that new item.
        TypedViewHolder typedViewHolder = this.holder;
        Function1 function1 = this.callback;
        // Most variants pass the bound item itself; a few pass a value taken from it.
        switch (currentVariant) {
            case 0: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            case 1: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            case 2: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            case 3: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            case 4: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            case 5: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            case 6: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            case 7: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            case 8: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            // Variant 9 requires the bound data to be a MapShareDialogItem: another type throws
            // ClassCastException, and a null item throws NullPointerException. Only its share
            // option reaches the callback.
            case 9:
                MapShareOption mapShareOption = ((MapShareDialogItem) typedViewHolder.getData()).getMapShareOption();
                function1.invoke(mapShareOption);
                break;
            case 10: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            case 11: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            case 12: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            case 13: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            // Variant 14 requires a CyreTroListItem.CyreTroItem and passes only its
            // id string, so the callback here must accept a String rather than the item.
            case 14:
                String cyreTroId = ((CyreTroListItem.CyreTroItem) typedViewHolder.getData()).getCyreTroId();
                function1.invoke(cyreTroId);
                break;
            case 15: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            case 16: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            case 17: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
            // Every variant other than 9 and 14, including values outside 0 to 17, passes the raw
            // data unchanged, with no cast and no null check.
            default: {
                Object data = typedViewHolder.getData();
                function1.invoke(data);
                break;
            }
        }
    }
}
