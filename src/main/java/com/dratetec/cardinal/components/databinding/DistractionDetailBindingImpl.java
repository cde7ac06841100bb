/*
 * Binds one distraction-detail list item and its view model to a constraint layout of text, image
 * and shape views. The constructor takes 21 views from the root, stores them, and calls
 * invalidateAll so that the first pass binds everything. Later changes set bits in the shared
 * mDirtyFlags mask, always under synchronized(this). Setting the item or view model sets bits 18
 * and 19, and an observed ElementId reporting a whole-object change sets one of bits 0 to 17
 * through onFieldChange. executeBindings then takes and clears the mask, rereads each dirty
 * element's id, re-registers it for change callbacks, and passes the id with the view model to the
 * matching binding adapter.
 */
package com.dratetec.cardinal.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratetec.cardinal.components.BR;
import com.dratetec.cardinal.components.router.model.frames.Resource;
import com.dratetec.cardinal.constants.ElementId;

/**
 * Data binding for the distraction-detail layout. Its state is the item, the view model and the
 * dirty mask, and its views are fixed once the constructor ends.
 */
public class DistractionDetailBindingImpl extends DistractionDetailBinding  {

    /**
     * Null, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no extra id-only views are added to the bindings array. Only the views the layout
     * marks for binding fill the 21 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Three text views have no named field in the base class and are held here. executeBindings
     * writes the same percent-text id to all of them.
     */
    @NonNull
    private final com.dratetec.cardinal.views.textview.CardinalTextView mboundView12;
    @NonNull
    private final com.dratetec.cardinal.views.textview.CardinalTextView mboundView15;
    @NonNull
    private final com.dratetec.cardinal.views.textview.CardinalTextView mboundView6;

    /**
     * mapBindings walks the root view into an array of 21 slots, indexes 0 to 20. The private
     * constructor below reads each slot by index and casts it, so this count must cover the
     * highest index it uses.
     */
    public DistractionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The casts rely on the layout placing each view type at the given index. For example, slot 2
     * must be a CardinalFormattedTextView and slot 0 the ConstraintLayout root, or construction
     * fails with a ClassCastException.
     */
    private DistractionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed up is the number of observable slots, matching local field ids 0 to 17
        // used by onFieldChange and updateRegistration. The casted array entries fill the named
        // view fields of the base class in constructor order.
        super(bindingComponent, root, 18
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[10]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[17]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[4]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[7]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[5]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[9]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[16]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[14]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[1]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[3]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[8]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[13]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[11]
            , (com.dratetec.cardinal.views.textview.CardinalFormattedTextView) bindings[2]
            , (com.dratetec.cardinal.views.imageview.CardinalImageView) bindings[19]
            , (com.dratetec.cardinal.views.shape.CardinalShape) bindings[18]
            , (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[20]
            );
        // Each mapped view's tag is set to null once the view is held in a field, so later code
        // sees an empty tag on every bound view.
        this.distractionDetailBottomShape.setTag(null);
        this.distractionDetailDescription.setTag(null);
        this.distractionDetailFocusedTimeImage.setTag(null);
        this.distractionDetailFocusedTimeLabel.setTag(null);
        this.distractionDetailFocusedTimeValue.setTag(null);
        this.distractionDetailHandHeldImage.setTag(null);
        this.distractionDetailHandHeldLabel.setTag(null);
        this.distractionDetailHandHeldValue.setTag(null);
        this.distractionDetailHeader.setTag(null);
        this.distractionDetailImage.setTag(null);
        this.distractionDetailPhoneInHandImage.setTag(null);
        this.distractionDetailPhoneInHandLabel.setTag(null);
        this.distractionDetailPhoneInHandValue.setTag(null);
        this.distractionDetailSubHeader.setTag(null);
        this.distractionDetailTipImage.setTag(null);
        this.distractionDetailTipShape.setTag(null);
        this.distractionDetailTipText.setTag(null);
        // Slot 0 is the layout root. It is stored separately because the base class exposes no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (com.dratetec.cardinal.views.textview.CardinalTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links this binding to its root view so the binding can later be found from that view.
        setRootTag(root);
        // Called last, after every view field is assigned, because the rebind it requests reads
        // those fields in executeBindings.
        invalidateAll();
    }

    /**
     * Overwrites the mask with bit 20 alone rather than OR-ing it in. Every mask tested in
     * executeBindings includes 0x100000, so the next pass rereads and rebinds all 18 elements. For
     * example, 0x100000 & 0x1c0020 is nonzero, so the image branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. This layout has no included child
     * bindings, so the mask alone decides the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and casts the value, so a value of the
     * wrong type for a known id throws ClassCastException. An unknown id returns false and stores
     * nothing, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.distractionDetailListItem == variableId) {
                setDistractionDetailListItem((com.dratetec.cardinal.components.distractiondetail.model.DistractionDetailListItem) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.dratetec.cardinal.components.distractiondetail.viewmodel.DistractionDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the item before setting bit 18, so the rebind sees the new reference. Bit 18 is part
     * of every per-element mask, so all 18 ids are reread from the new item, even those whose
     * values did not change.
     */
    @Override
    public void setDistractionDetailListItem(@Nullable com.dratetec.cardinal.components.distractiondetail.model.DistractionDetailListItem DistractionDetailListItem) {
        this.mDistractionDetailListItem = DistractionDetailListItem;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies listeners observing this binding's own properties, and then asks for a rebind
        // to apply the new item to the views.
        notifyPropertyChanged(BR.distractionDetailListItem);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 19. Every adapter call passes the view model, so bit 19
     * appears in every mask and a new view model rebinds all views. It also rereads every item id,
     * even when the item is unchanged.
     */
    @Override
    public void setViewModel(@Nullable com.dratetec.cardinal.components.distractiondetail.viewmodel.DistractionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps a local field id, the slot given to updateRegistration, to the handler that marks the
     * matching dirty bit. Ids 0 to 17 line up with flags 0 to 17, for example id 5 with the image
     * id and bit 0x20. A true return lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDistractionDetailListItemHeaderTextId((ElementId) object, fieldId);
            case 1 :
                return onChangeDistractionDetailListItemPhoneInHandLabelId((ElementId) object, fieldId);
            case 2 :
                return onChangeDistractionDetailListItemHandHeldLabelId((ElementId) object, fieldId);
            case 3 :
                return onChangeDistractionDetailListItemPercentTextId((ElementId) object, fieldId);
            case 4 :
                return onChangeDistractionDetailListItemFocusedTimeValueId((ElementId) object, fieldId);
            case 5 :
                return onChangeDistractionDetailListItemImageId((ElementId) object, fieldId);
            case 6 :
                return onChangeDistractionDetailListItemFocusedTimeLabelId((ElementId) object, fieldId);
            case 7 :
                return onChangeDistractionDetailListItemHandHeldImageId((ElementId) object, fieldId);
            case 8 :
                return onChangeDistractionDetailListItemTipImageId((ElementId) object, fieldId);
            case 9 :
                return onChangeDistractionDetailListItemFocusedTimeImageId((ElementId) object, fieldId);
            case 10 :
                return onChangeDistractionDetailListItemTipTextId((ElementId) object, fieldId);
            case 11 :
                return onChangeDistractionDetailListItemPhoneInHandValueId((ElementId) object, fieldId);
            case 12 :
                return onChangeDistractionDetailListItemHandHeldValueId((ElementId) object, fieldId);
            case 13 :
                return onChangeDistractionDetailListItemSubHeaderTextId((ElementId) object, fieldId);
            case 14 :
                return onChangeDistractionDetailListItemPhoneInHandImageId((ElementId) object, fieldId);
            case 15 :
                return onChangeDistractionDetailListItemTipShapeId((ElementId) object, fieldId);
            case 16 :
                return onChangeDistractionDetailListItemDescriptionId((ElementId) object, fieldId);
            case 17 :
                return onChangeDistractionDetailListItemBottomShapeId((ElementId) object, fieldId);
        }
        // Any id outside 0 to 17 has no registered observable here, so it is ignored and no rebind
        // follows.
        return false;
    }
    /**
     * Marks the header text id dirty. Only a BR._all notification counts, meaning the whole
     * ElementId changed. A change to a single property of it returns false, sets no bit and causes
     * no rebind.
     */
    private boolean onChangeDistractionDetailListItemHeaderTextId(ElementId DistractionDetailListItemHeaderTextId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the header handler, for local field id 1 and dirty bit 0x2, the phone-in-hand
     * label.
     */
    private boolean onChangeDistractionDetailListItemPhoneInHandLabelId(ElementId DistractionDetailListItemPhoneInHandLabelId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistractionDetailListItemHandHeldLabelId(ElementId DistractionDetailListItemHandHeldLabelId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is the percent-text id, which later drives three text views at once. One
     * notification here therefore refreshes all three.
     */
    private boolean onChangeDistractionDetailListItemPercentTextId(ElementId DistractionDetailListItemPercentTextId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistractionDetailListItemFocusedTimeValueId(ElementId DistractionDetailListItemFocusedTimeValueId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 5 maps to bit 0x20. Under mask 0x1c0020 this makes executeBindings reread
     * only the image id, while the other branches stay skipped unless their own bits are set.
     */
    private boolean onChangeDistractionDetailListItemImageId(ElementId DistractionDetailListItemImageId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistractionDetailListItemFocusedTimeLabelId(ElementId DistractionDetailListItemFocusedTimeLabelId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistractionDetailListItemHandHeldImageId(ElementId DistractionDetailListItemHandHeldImageId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistractionDetailListItemTipImageId(ElementId DistractionDetailListItemTipImageId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistractionDetailListItemFocusedTimeImageId(ElementId DistractionDetailListItemFocusedTimeImageId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistractionDetailListItemTipTextId(ElementId DistractionDetailListItemTipTextId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistractionDetailListItemPhoneInHandValueId(ElementId DistractionDetailListItemPhoneInHandValueId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistractionDetailListItemHandHeldValueId(ElementId DistractionDetailListItemHandHeldValueId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistractionDetailListItemSubHeaderTextId(ElementId DistractionDetailListItemSubHeaderTextId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistractionDetailListItemPhoneInHandImageId(ElementId DistractionDetailListItemPhoneInHandImageId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistractionDetailListItemTipShapeId(ElementId DistractionDetailListItemTipShapeId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistractionDetailListItemDescriptionId(ElementId DistractionDetailListItemDescriptionId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest of the 18 observable slots, id 17 and bit 0x20000. Its mask 0x1e0000 is this bit
     * combined with the shared bits 0x1c0000 (18, 19 and 20), which is why it reads differently
     * from the 0x1c.... masks of the lower bits.
     */
    private boolean onChangeDistractionDetailListItemBottomShapeId(ElementId DistractionDetailListItemBottomShapeId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it rereads every dirty element's id from the item and refreshes
     * its change registration. Then it calls one binding adapter for each dirty view, using the
     * same mask, so a view is updated exactly when its id was reread in phase one.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives while the views
        // are being bound sets fresh bits and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so a setter running mid-pass cannot give different
        // elements of this pass different items or view models.
        com.dratetec.cardinal.components.distractiondetail.model.DistractionDetailListItem distractionDetailListItem = mDistractionDetailListItem;
        com.dratetec.cardinal.components.distractiondetail.viewmodel.DistractionDetailViewModel viewModel = mViewModel;
        // Resources and ids start as null. With a null item, or an element the item does not
        // supply, the matching id stays null. Its registration is then dropped and the adapter
        // receives null.
        Resource.Image image = null;
        Resource.Image tipImage = null;
        Resource.Text phoneInHandValue = null;
        Resource.Shape bottomShape = null;
        Resource.Text handHeldValue = null;
        Resource.Text phoneInHandLabel = null;
        Resource.Image phoneInHandImage = null;
        Resource.Text tipText = null;
        Resource.Text focusedTimeValue = null;
        Resource.Text focusedTimeLabel = null;
        Resource.Shape tipShape = null;
        Resource.Image handHeldImage = null;
        Resource.Text percentText = null;
        Resource.Text headerText = null;
        Resource.FormattedText subHeaderText = null;
        Resource.Image focusedTimeImage = null;
        Resource.Text handHeldLabel = null;
        Resource.Text description = null;
        ElementId imageIdForDistractionDetailImageTrueMobileImage = null;
        ElementId tipImageIdForDistractionDetailTipImageTrueMobileImage = null;
        ElementId phoneInHandValueIdForDistractionDetailPhoneInHandValueTrueMobileText = null;
        ElementId bottomShapeIdForDistractionDetailBottomShapeTrueMobileShape = null;
        ElementId handHeldValueIdForDistractionDetailHandHeldValueTrueMobileText = null;
        ElementId phoneInHandLabelIdForDistractionDetailPhoneInHandLabelTrueMobileText = null;
        ElementId phoneInHandImageIdForDistractionDetailPhoneInHandImageTrueMobileImage = null;
        ElementId tipTextIdForDistractionDetailTipTextTrueMobileText = null;
        ElementId focusedTimeValueIdForDistractionDetailFocusedTimeValueTrueMobileText = null;
        ElementId focusedTimeLabelIdForDistractionDetailFocusedTimeLabelTrueMobileText = null;
        ElementId tipShapeIdForDistractionDetailTipShapeTrueMobileShape = null;
        ElementId handHeldImageIdForDistractionDetailHandHeldImageTrueMobileImage = null;
        ElementId percentTextId = null;
        ElementId headerTextId = null;
        ElementId subHeaderTextIdForDistractionDetailSubHeaderFormattedText = null;
        ElementId focusedTimeImageIdForDistractionDetailFocusedTimeImageTrueMobileImage = null;
        ElementId handHeldLabelIdForDistractionDetailHandHeldLabelTrueMobileText = null;
        ElementId descriptionIdForDistractionDetailDescriptionTrueMobileText = null;

        // 0x1fffff covers bits 0 to 20, so this outer test only skips the reread phase when
        // nothing at all is dirty.
        if ((dirtyFlags & 0x1fffffL) != 0) {

            // Mask 0x1c0020 is bit 5 (the image id changed) OR'd with bits 18, 19 and 20 (new
            // item, new view model, or invalidateAll). If the mask held only 0x40000, this branch
            // would still run because 0x40000 & 0x1c0020 = 0x40000.
            if ((dirtyFlags & 0x1c0020L) != 0) {

                    // The item may be null. Then the image stays null and the id below stays null,
                    // with no exception.
                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.image
                        image = distractionDetailListItem.getImage();
                    }
                    if (image != null) {
                        // read distractionDetailListItem.image.id
                        imageIdForDistractionDetailImageTrueMobileImage = image.getId();
                    }
                    // Registers the current image id under local field id 5, replacing any earlier
                    // registration, so later BR._all changes on it reach onFieldChange case 5. A
                    // null id leaves nothing observed for that slot.
                    updateRegistration(5, imageIdForDistractionDetailImageTrueMobileImage);
            }
            // Mask 0x1c0100 selects bit 8, the tip image, plus the shared bits. The read and
            // registration steps match the image branch above.
            if ((dirtyFlags & 0x1c0100L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.tipImage
                        tipImage = distractionDetailListItem.getTipImage();
                    }
                    if (tipImage != null) {
                        // read distractionDetailListItem.tipImage.id
                        tipImageIdForDistractionDetailTipImageTrueMobileImage = tipImage.getId();
                    }
                    updateRegistration(8, tipImageIdForDistractionDetailTipImageTrueMobileImage);
            }
            if ((dirtyFlags & 0x1c0800L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.phoneInHandValue
                        phoneInHandValue = distractionDetailListItem.getPhoneInHandValue();
                    }
                    if (phoneInHandValue != null) {
                        // read distractionDetailListItem.phoneInHandValue.id
                        phoneInHandValueIdForDistractionDetailPhoneInHandValueTrueMobileText = phoneInHandValue.getId();
                    }
                    updateRegistration(11, phoneInHandValueIdForDistractionDetailPhoneInHandValueTrueMobileText);
            }
            // Bottom shape branch. Bit 17 is adjacent to bit 18, so its mask is 0x1e0000, but the
            // logic is the same as for every other element.
            if ((dirtyFlags & 0x1e0000L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.bottomShape
                        bottomShape = distractionDetailListItem.getBottomShape();
                    }
                    if (bottomShape != null) {
                        // read distractionDetailListItem.bottomShape.id
                        bottomShapeIdForDistractionDetailBottomShapeTrueMobileShape = bottomShape.getId();
                    }
                    // Slot 17, the last one counted in the 18 passed to the base constructor.
                    updateRegistration(17, bottomShapeIdForDistractionDetailBottomShapeTrueMobileShape);
            }
            if ((dirtyFlags & 0x1c1000L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.handHeldValue
                        handHeldValue = distractionDetailListItem.getHandHeldValue();
                    }
                    if (handHeldValue != null) {
                        // read distractionDetailListItem.handHeldValue.id
                        handHeldValueIdForDistractionDetailHandHeldValueTrueMobileText = handHeldValue.getId();
                    }
                    updateRegistration(12, handHeldValueIdForDistractionDetailHandHeldValueTrueMobileText);
            }
            if ((dirtyFlags & 0x1c0002L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.phoneInHandLabel
                        phoneInHandLabel = distractionDetailListItem.getPhoneInHandLabel();
                    }
                    if (phoneInHandLabel != null) {
                        // read distractionDetailListItem.phoneInHandLabel.id
                        phoneInHandLabelIdForDistractionDetailPhoneInHandLabelTrueMobileText = phoneInHandLabel.getId();
                    }
                    updateRegistration(1, phoneInHandLabelIdForDistractionDetailPhoneInHandLabelTrueMobileText);
            }
            // Phone-in-hand image, bit 14 (0x4000). The mask 0x1c4000 adds the shared bits.
            if ((dirtyFlags & 0x1c4000L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.phoneInHandImage
                        phoneInHandImage = distractionDetailListItem.getPhoneInHandImage();
                    }
                    if (phoneInHandImage != null) {
                        // read distractionDetailListItem.phoneInHandImage.id
                        phoneInHandImageIdForDistractionDetailPhoneInHandImageTrueMobileImage = phoneInHandImage.getId();
                    }
                    updateRegistration(14, phoneInHandImageIdForDistractionDetailPhoneInHandImageTrueMobileImage);
            }
            if ((dirtyFlags & 0x1c0400L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.tipText
                        tipText = distractionDetailListItem.getTipText();
                    }
                    if (tipText != null) {
                        // read distractionDetailListItem.tipText.id
                        tipTextIdForDistractionDetailTipTextTrueMobileText = tipText.getId();
                    }
                    updateRegistration(10, tipTextIdForDistractionDetailTipTextTrueMobileText);
            }
            if ((dirtyFlags & 0x1c0010L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.focusedTimeValue
                        focusedTimeValue = distractionDetailListItem.getFocusedTimeValue();
                    }
                    if (focusedTimeValue != null) {
                        // read distractionDetailListItem.focusedTimeValue.id
                        focusedTimeValueIdForDistractionDetailFocusedTimeValueTrueMobileText = focusedTimeValue.getId();
                    }
                    updateRegistration(4, focusedTimeValueIdForDistractionDetailFocusedTimeValueTrueMobileText);
            }
            if ((dirtyFlags & 0x1c0040L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.focusedTimeLabel
                        focusedTimeLabel = distractionDetailListItem.getFocusedTimeLabel();
                    }
                    if (focusedTimeLabel != null) {
                        // read distractionDetailListItem.focusedTimeLabel.id
                        focusedTimeLabelIdForDistractionDetailFocusedTimeLabelTrueMobileText = focusedTimeLabel.getId();
                    }
                    updateRegistration(6, focusedTimeLabelIdForDistractionDetailFocusedTimeLabelTrueMobileText);
            }
            if ((dirtyFlags & 0x1c8000L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.tipShape
                        tipShape = distractionDetailListItem.getTipShape();
                    }
                    if (tipShape != null) {
                        // read distractionDetailListItem.tipShape.id
                        tipShapeIdForDistractionDetailTipShapeTrueMobileShape = tipShape.getId();
                    }
                    updateRegistration(15, tipShapeIdForDistractionDetailTipShapeTrueMobileShape);
            }
            if ((dirtyFlags & 0x1c0080L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.handHeldImage
                        handHeldImage = distractionDetailListItem.getHandHeldImage();
                    }
                    if (handHeldImage != null) {
                        // read distractionDetailListItem.handHeldImage.id
                        handHeldImageIdForDistractionDetailHandHeldImageTrueMobileImage = handHeldImage.getId();
                    }
                    updateRegistration(7, handHeldImageIdForDistractionDetailHandHeldImageTrueMobileImage);
            }
            // Percent text, bit 3. The single id read here feeds three text views in the binding
            // phase below.
            if ((dirtyFlags & 0x1c0008L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.percentText
                        percentText = distractionDetailListItem.getPercentText();
                    }
                    if (percentText != null) {
                        // read distractionDetailListItem.percentText.id
                        percentTextId = percentText.getId();
                    }
                    // Registered under slot 3, so a whole-object change to this id rebinds all
                    // three percent views together.
                    updateRegistration(3, percentTextId);
            }
            if ((dirtyFlags & 0x1c0001L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.headerText
                        headerText = distractionDetailListItem.getHeaderText();
                    }
                    if (headerText != null) {
                        // read distractionDetailListItem.headerText.id
                        headerTextId = headerText.getId();
                    }
                    updateRegistration(0, headerTextId);
            }
            // The sub-header is a Resource.FormattedText rather than a Resource.Text. Its id is
            // later passed to the formatted-text adapter instead of the plain text one.
            if ((dirtyFlags & 0x1c2000L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.subHeaderText
                        subHeaderText = distractionDetailListItem.getSubHeaderText();
                    }
                    if (subHeaderText != null) {
                        // read distractionDetailListItem.subHeaderText.id
                        subHeaderTextIdForDistractionDetailSubHeaderFormattedText = subHeaderText.getId();
                    }
                    updateRegistration(13, subHeaderTextIdForDistractionDetailSubHeaderFormattedText);
            }
            if ((dirtyFlags & 0x1c0200L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.focusedTimeImage
                        focusedTimeImage = distractionDetailListItem.getFocusedTimeImage();
                    }
                    if (focusedTimeImage != null) {
                        // read distractionDetailListItem.focusedTimeImage.id
                        focusedTimeImageIdForDistractionDetailFocusedTimeImageTrueMobileImage = focusedTimeImage.getId();
                    }
                    updateRegistration(9, focusedTimeImageIdForDistractionDetailFocusedTimeImageTrueMobileImage);
            }
            if ((dirtyFlags & 0x1c0004L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.handHeldLabel
                        handHeldLabel = distractionDetailListItem.getHandHeldLabel();
                    }
                    if (handHeldLabel != null) {
                        // read distractionDetailListItem.handHeldLabel.id
                        handHeldLabelIdForDistractionDetailHandHeldLabelTrueMobileText = handHeldLabel.getId();
                    }
                    updateRegistration(2, handHeldLabelIdForDistractionDetailHandHeldLabelTrueMobileText);
            }
            // Mask 0x1d0000 is bit 16 (0x10000) plus the shared bits 0x1c0000.
            if ((dirtyFlags & 0x1d0000L) != 0) {

                    if (distractionDetailListItem != null) {
                        // read distractionDetailListItem.description
                        description = distractionDetailListItem.getDescription();
                    }
                    if (description != null) {
                        // read distractionDetailListItem.description.id
                        descriptionIdForDistractionDetailDescriptionTrueMobileText = description.getId();
                    }
                    // Slot 16 is the description id, the last element read in this phase.
                    updateRegistration(16, descriptionIdForDistractionDetailDescriptionTrueMobileText);
            }
        }
        // The binding phase tests the same masks as the read phase, so an adapter never gets an id
        // left at its null default for a view that should have been updated. For example, a lone
        // bit 0x20000 runs only this bottom-shape call.
        if ((dirtyFlags & 0x1e0000L) != 0) {

            // The shape adapter receives the bottom shape view, the element id and the view model.
            // With a null item or view model it is passed nulls as they stand.
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.distractionDetailBottomShape, bottomShapeIdForDistractionDetailBottomShapeTrueMobileShape, viewModel);
        }
        if ((dirtyFlags & 0x1d0000L) != 0) {

            // Text elements use bindTrueMobileTextView with the same three-argument form of view,
            // id and view model.
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.distractionDetailDescription, descriptionIdForDistractionDetailDescriptionTrueMobileText, viewModel);
        }
        if ((dirtyFlags & 0x1c0200L) != 0) {

            // Image elements go through bindTrueMobileImageView with the same argument order.
            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.distractionDetailFocusedTimeImage, focusedTimeImageIdForDistractionDetailFocusedTimeImageTrueMobileImage, viewModel);
        }
        if ((dirtyFlags & 0x1c0040L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.distractionDetailFocusedTimeLabel, focusedTimeLabelIdForDistractionDetailFocusedTimeLabelTrueMobileText, viewModel);
        }
        if ((dirtyFlags & 0x1c0010L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.distractionDetailFocusedTimeValue, focusedTimeValueIdForDistractionDetailFocusedTimeValueTrueMobileText, viewModel);
        }
        if ((dirtyFlags & 0x1c0080L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.distractionDetailHandHeldImage, handHeldImageIdForDistractionDetailHandHeldImageTrueMobileImage, viewModel);
        }
        if ((dirtyFlags & 0x1c0004L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.distractionDetailHandHeldLabel, handHeldLabelIdForDistractionDetailHandHeldLabelTrueMobileText, viewModel);
        }
        if ((dirtyFlags & 0x1c1000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.distractionDetailHandHeldValue, handHeldValueIdForDistractionDetailHandHeldValueTrueMobileText, viewModel);
        }
        if ((dirtyFlags & 0x1c0001L) != 0) {

            // The header id is held in the shorter-named local, but it is bound the same way as
            // the other text elements.
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.distractionDetailHeader, headerTextId, viewModel);
        }
        if ((dirtyFlags & 0x1c0020L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.distractionDetailImage, imageIdForDistractionDetailImageTrueMobileImage, viewModel);
        }
        if ((dirtyFlags & 0x1c4000L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.distractionDetailPhoneInHandImage, phoneInHandImageIdForDistractionDetailPhoneInHandImageTrueMobileImage, viewModel);
        }
        if ((dirtyFlags & 0x1c0002L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.distractionDetailPhoneInHandLabel, phoneInHandLabelIdForDistractionDetailPhoneInHandLabelTrueMobileText, viewModel);
        }
        if ((dirtyFlags & 0x1c0800L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.distractionDetailPhoneInHandValue, phoneInHandValueIdForDistractionDetailPhoneInHandValueTrueMobileText, viewModel);
        }
        if ((dirtyFlags & 0x1c2000L) != 0) {

            // The sub-header view is a CardinalFormattedTextView, so it takes bindFormattedText
            // with the formatted-text id.
            com.dratetec.cardinal.utils.binding.CardinalFormattedTextViewBindingAdaptersKt.bindFormattedText(this.distractionDetailSubHeader, subHeaderTextIdForDistractionDetailSubHeaderFormattedText, viewModel);
        }
        if ((dirtyFlags & 0x1c0100L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalImageViewBindingAdaptersKt.bindTrueMobileImageView(this.distractionDetailTipImage, tipImageIdForDistractionDetailTipImageTrueMobileImage, viewModel);
        }
        if ((dirtyFlags & 0x1c8000L) != 0) {

            // The tip shape, bit 15, uses the same shape adapter as the bottom shape.
            com.dratetec.cardinal.utils.binding.CardinalShapeBindingAdaptersKt.bindTrueMobileShape(this.distractionDetailTipShape, tipShapeIdForDistractionDetailTipShapeTrueMobileShape, viewModel);
        }
        if ((dirtyFlags & 0x1c0400L) != 0) {

            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.distractionDetailTipText, tipTextIdForDistractionDetailTipTextTrueMobileText, viewModel);
        }
        // One dirty bit, 0x8, updates three views. This keeps them in step, because all of them
        // always show the same percent-text id.
        if ((dirtyFlags & 0x1c0008L) != 0) {

            // These three views are held only in this class, so this is the one place their
            // content is set.
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.mboundView12, percentTextId, viewModel);
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.mboundView15, percentTextId, viewModel);
            com.dratetec.cardinal.utils.binding.CardinalTextViewBindingAdaptersKt.bindTrueMobileTextView(this.mboundView6, percentTextId, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distractionDetailListItem.headerText.id
        flag 1 (0x2L): distractionDetailListItem.phoneInHandLabel.id
        flag 2 (0x4L): distractionDetailListItem.handHeldLabel.id
        flag 3 (0x8L): distractionDetailListItem.percentText.id
        flag 4 (0x10L): distractionDetailListItem.focusedTimeValue.id
        flag 5 (0x20L): distractionDetailListItem.image.id
        flag 6 (0x40L): distractionDetailListItem.focusedTimeLabel.id
        flag 7 (0x80L): distractionDetailListItem.handHeldImage.id
        flag 8 (0x100L): distractionDetailListItem.tipImage.id
        flag 9 (0x200L): distractionDetailListItem.focusedTimeImage.id
        flag 10 (0x400L): distractionDetailListItem.tipText.id
        flag 11 (0x800L): distractionDetailListItem.phoneInHandValue.id
        flag 12 (0x1000L): distractionDetailListItem.handHeldValue.id
        flag 13 (0x2000L): distractionDetailListItem.subHeaderText.id
        flag 14 (0x4000L): distractionDetailListItem.phoneInHandImage.id
        flag 15 (0x8000L): distractionDetailListItem.tipShape.id
        flag 16 (0x10000L): distractionDetailListItem.description.id
        flag 17 (0x20000L): distractionDetailListItem.bottomShape.id
        flag 18 (0x40000L): distractionDetailListItem
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): invalidateAll
    flag mapping end*/
}
