#!/usr/bin/env python3
"""Dev-time helper (not run by the build): writes the data-binding classes that the data binding compiler
would generate for a processed layout without binding expressions: <Name>Binding.java (views with an id as
fields, the variables with getters and abstract setters) and <Name>BindingImpl.java (maps the views, stores
the variables).

Usage: bindinggen.py [--impl-only] <package> <layout.xml> [var:Type:brName ...]   (writes to src/main/java/<package>/databinding;
--impl-only keeps an existing <Name>Binding.java and writes only the Impl)
Example: bindinggen.py com.p97.phillips src/main/res/layout/fragment_map.xml viewModel:com.p97.phillips.ui.map.MapViewModel:viewModel
"""
import os, re, sys
import xml.etree.ElementTree as ET

A = "{http://schemas.android.com/apk/res/android}"
BR = {}
for m in re.finditer(r"int (\w+) = (\d+);", open("src/main/java/com/p97/uiinterstitials/BR.java").read()):
    BR[m.group(1)] = int(m.group(2))
SHORT = {"View": "android.view.View", "ViewStub": "android.view.ViewStub", "WebView": "android.webkit.WebView",
         "SurfaceView": "android.view.SurfaceView", "TextureView": "android.view.TextureView"}


def cls(tag):
    if "." in tag:
        return tag
    return SHORT.get(tag, "android.widget." + tag)


def camel(s, upper=False):
    parts = [p for p in s.split("_") if p]
    out = parts[0] + "".join(p[:1].upper() + p[1:] for p in parts[1:])
    return out[:1].upper() + out[1:] if upper else out


def main():
    args = sys.argv[1:]
    impl_only = args[0] == "--impl-only"
    if impl_only:
        args = args[1:]
    pkg, layout = args[0], args[1]
    variables = [v.split(":") for v in args[2:]]
    name = os.path.splitext(os.path.basename(layout))[0]
    klass = camel(name, True) + "Binding"
    root = ET.parse(layout).getroot()
    views = []  # (index, class, id)
    for el in root.iter():
        if el.tag in ("include", "merge", "requestFocus", "tag", "fragment") or el.tag is None:
            continue
        vid = el.get(A + "id")
        vid = vid.split("/")[-1] if vid else None
        if el is root:
            views.insert(0, (0, cls(el.tag), vid))
        elif vid:
            views.append((len(views) + (0 if views and views[0][0] == 0 else 1), cls(el.tag), vid))
    fields = sorted([v for v in views if v[2] and not v[2].startswith("android:")], key=lambda v: camel(v[2]))
    out_dir = os.path.join("src/main/java", pkg.replace(".", "/"), "databinding")
    os.makedirs(out_dir, exist_ok=True)
    fdecl = "".join(f"  @NonNull\n  public final {c} {camel(i)};\n\n" for _, c, i in fields)
    vdecl = "".join(f"  @Bindable\n  protected {t} m{camel(n, True)};\n\n" for n, t, _ in variables)
    params = "".join(f",\n      {c} {camel(i)}" for _, c, i in fields)
    assign = "".join(f"    this.{camel(i)} = {camel(i)};\n" for _, c, i in fields)
    vacc = "".join(f"  public abstract void set{camel(n, True)}(@Nullable {t} {n});\n\n  @Nullable\n  public {t} get{camel(n, True)}() {{\n    return m{camel(n, True)};\n  }}\n\n" for n, t, _ in variables)
    R = f"{pkg}.R"
    binding = f"""package {pkg}.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import {R};

/** Binding of layout {name} (written in the shape the data binding compiler generates). */
public abstract class {klass} extends ViewDataBinding {{
{fdecl}{vdecl}  protected {klass}(Object _bindingComponent, View _root, int _localFieldCount{params}) {{
    super(_bindingComponent, _root, _localFieldCount);
{assign}  }}

{vacc}  @NonNull
  public static {klass} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {{
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }}

  @Deprecated
  @NonNull
  public static {klass} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {{
    return ({klass})ViewDataBinding.inflateInternal(inflater, R.layout.{name}, root, attachToRoot, component);
  }}

  @NonNull
  public static {klass} inflate(@NonNull LayoutInflater inflater) {{
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }}

  public static {klass} bind(@NonNull View view) {{
    return bind(view, DataBindingUtil.getDefaultComponent());
  }}

  @Deprecated
  public static {klass} bind(@NonNull View view, @Nullable Object component) {{
    return ({klass})bind(component, view, R.layout.{name});
  }}
}}
"""
    ids = "".join(f"        sViewsWithIds.put(R.id.{i}, {ix});\n" for ix, _, i in views if i and ix != 0)
    casts = "".join(f"\n            , ({c}) bindings[{ix}]" for ix, c, i in sorted(fields, key=lambda v: camel(v[2])))
    setv = "\n        else ".join(f"if ({BR[b]} == variableId) {{\n            set{camel(n, True)}(({t}) variable);\n        }}" for n, t, b in variables)
    setv = (setv + "\n        else {\n            variableSet = false;\n        }") if variables else "variableSet = false;"
    setters = "".join(f"    @Override\n    public void set{camel(n, True)}(@Nullable {t} {camel(n, True)}) {{\n        this.m{camel(n, True)} = {camel(n, True)};\n    }}\n\n" for n, t, _ in variables)
    impl = f"""package {pkg}.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import {R};

/** Binding of layout {name}: its views and variables, no binding expressions. */
public class {klass}Impl extends {klass} {{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {{
        sViewsWithIds = new android.util.SparseIntArray();
{ids}    }}

    public {klass}Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {{
        this(bindingComponent, root, mapBindings(bindingComponent, root, {len(views)}, sIncludes, sViewsWithIds));
    }}

    private {klass}Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {{
        super(bindingComponent, root, 0{casts}
            );
        setRootTag(root);
        invalidateAll();
    }}

    @Override
    public void invalidateAll() {{
        requestRebind();
    }}

    @Override
    public boolean hasPendingBindings() {{
        return false;
    }}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {{
        boolean variableSet = true;
        {setv}
        return variableSet;
    }}

{setters}    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {{
        return false;
    }}

    @Override
    protected void executeBindings() {{
    }}
}}
"""
    if not impl_only:
        open(os.path.join(out_dir, klass + ".java"), "w").write(binding)
    open(os.path.join(out_dir, klass + "Impl.java"), "w").write(impl)
    print("wrote", klass, "and", klass + "Impl", "with", len(fields), "fields")


if __name__ == "__main__":
    main()
