// Stand-in for the image preview library (com.previewlibrary), which no registry here serves: one picture to preview.
package com.previewlibrary.enitity;

public interface IThumbViewInfo {
    String getUrl();
}
