package com.p97.referral;

/** The data-binding mapper of this package (see {@link com.p97.common.ModuleDataBinderMapper}). */
public class DataBinderMapperImpl extends com.p97.common.ModuleDataBinderMapper {
    public DataBinderMapperImpl() {
        super("com.p97.referral");
    }
}
