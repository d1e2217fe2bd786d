/*
 * Only kind is fixed. Every view field starts null and must be assigned before CardTextWatcher or
 * CardButtonListener run, since both cast titleEdit, finalDigitsEdit and the other fields to their
 * view types.
 */
package bindings;

/**
 * Views of the new-card layout; NewCardActivity fills the fields after its lookups.
 */
public final class NewCardBinding {
    public final int kind;
    public Object adView;
    public Object saveButton;
    public Object addButton;
    public Object dayToBuyEdit;
    public Object titleEdit;
    public Object finalDigitsEdit;
    public Object colorIcon;
    public Object flagIcon;
    public Object previewImageAlt;
    public Object previewImage;
    // cardpreview.CardPreviewBinding of the card preview.
    public Object cardPreview;
    // toolbar.ToolbarBinding of the toolbar include.
    public Object toolbar;

    public NewCardBinding(int kind) {
        this.kind = kind;
    }
}
