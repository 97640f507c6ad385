package app.core;

/**
 * Plain node with parent link, index and label; every field stays mutable.
 */
final class TreeNode
{
  TreeNode parent;
  int index;
  String label;
  
  TreeNode(TreeNode parent, int index, String label)
  {
    this.parent = parent;
    this.index = index;
    this.label = label;
  }
}
