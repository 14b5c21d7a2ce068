/*
 * Tree-list node that carries a list of upload-progress files and never has child nodes, since
 * getChildNode always returns null.
 */
package app.activity.create;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public final class FileNode extends ChildNodeBase {
    public final List<UploadProgressFile> files;

    public FileNode(List<UploadProgressFile> files) {
        super();
        this.files = files;
    }

    @Override
    public List<b.a.a.a.a.i.a.b_2> getChildNode() {
        return null;
    }
}
